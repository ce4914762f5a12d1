/*
 * Checks that AppConfig.initConfig sets each public static field from the map entry named after
 * it. Each value is the field's own name, so a key that fills the wrong field shows up.
 */
package com.pridelio.platform;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;

public class AppConfigTest {

	@Test
	public void initConfigSetsEachFieldFromItsKey() throws Exception {
		HashMap<String, Object> config = new HashMap<>();
		for (Field field : AppConfig.class.getFields()) {
			config.put(field.getName(), field.getName());
		}
		AppConfig.initConfig(config);
		for (Field field : AppConfig.class.getFields()) {
			assertEquals(field.getName(), field.get(null));
		}
	}
}
