/*
 * Holds ad, social and payment service keys as public static strings that initConfig fills from
 * one key-value map. Each field is read from the map under a key spelled exactly like the field
 * name and cast to String. A field is left null when its key is absent. Fields keep their values
 * until initConfig runs again, so code that reads them before the first call sees null.
 */
package com.pridelio.platform;

import java.util.HashMap;

public class AppConfig {

	public static String ADMOB_BANNER_ID;
			
	public static String ADMOB_INTERSTITIAL_ID;

	public static String CHARTBOOST_ID;
	public static String CHARTBOOST_SIGNATURE;
	
	public static String ADGDT_APP_ID;
	public static String ADGDT_BANNER_ID;
	public static String ADGDT_INTERSTITIAL_ID;
	
	public static String KTPLAY_KEY;
	public static String KTPLAY_SECRET;

	public static String WECHAT_APP_ID;
	public static String WECHAT_API_KEY;
	public static String WECHAT_MCH_ID;
	
	
	/**
	 * The map must not be null. A value of any type other than String makes the cast throw
	 * ClassCastException, and fields assigned before that point keep their new values.
	 */
	public static void initConfig(HashMap<String, Object> config){
		ADGDT_APP_ID = (String) config.get("ADGDT_APP_ID");
		ADGDT_BANNER_ID = (String) config.get("ADGDT_BANNER_ID");
		ADGDT_INTERSTITIAL_ID = (String) config.get("ADGDT_INTERSTITIAL_ID");
	
		ADMOB_BANNER_ID = (String) config.get("ADMOB_BANNER_ID");
		ADMOB_INTERSTITIAL_ID = (String) config.get("ADMOB_INTERSTITIAL_ID");
		
		CHARTBOOST_ID = (String) config.get("CHARTBOOST_ID");
		CHARTBOOST_SIGNATURE = (String) config.get("CHARTBOOST_SIGNATURE");
	
		KTPLAY_KEY = (String) config.get("KTPLAY_KEY");
		KTPLAY_SECRET = (String) config.get("KTPLAY_SECRET");
		
		// Fields declared below this method are filled here too, because where a static field is
		// declared does not change when it can be assigned.
		YOUMI_APP_ID = (String) config.get("YOUMI_APP_ID");
		YOUMI_APP_SECRET = (String) config.get("YOUMI_APP_SECRET");
		
		WEIXIN_APP_ID = (String) config.get("WEIXIN_APP_ID");
		
		MOBILE_MM_APP_ID = (String) config.get("MOBILE_MM_APP_ID");
		MOBILE_MM_APP_KEY = (String) config.get("MOBILE_MM_APP_KEY");
		
		BAIDU_APP_ID = (String) config.get("BAIDU_APP_ID");
		
		QIHU_BANNNER_ID = (String) config.get("QIHU_BANNNER_ID");
		QIHU_INTERSTITIAL_ID = (String) config.get("QIHU_INTERSTITIAL_ID");
		
		GOOGLE_PUBLIC_KEY = (String) config.get("GOOGLE_PUBLIC_KEY");
		
		// WEIXIN_APP_ID and the WECHAT_ fields come from separate keys, so each key must be
		// present in the map for its field to be set.
		WECHAT_APP_ID = (String) config.get("WECHAT_APP_ID");
		WECHAT_API_KEY  = (String) config.get("WECHAT_API_KEY");
		WECHAT_MCH_ID   = (String) config.get("WECHAT_MCH_ID");
	}
	public static String QIHU_BANNNER_ID;
	
	public static String BAIDU_APP_ID;
	
	public static String WEIXIN_APP_ID;
	
	public static String MOBILE_MM_APP_ID ;
	public static String MOBILE_MM_APP_KEY ;
	
	public static String YOUMI_APP_ID;
	public static String YOUMI_APP_SECRET ;
	
	public static String QIHU_INTERSTITIAL_ID;
	
	public static String GOOGLE_PUBLIC_KEY;
	
	
}
