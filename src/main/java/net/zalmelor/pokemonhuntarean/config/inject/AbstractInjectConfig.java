/*
 * Fills annotated fields of a subclass from a Bukkit configuration section by reflection. The
 * public inject walks the class chain below this class and hands each @ConfigNode field to the
 * private inject, which applies @ReadOnly, @Default and @Nullable and then convert.
 */
package net.zalmelor.pokemonhuntarean.config.inject;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

import net.zalmelor.pokemonhuntarean.config.annotation.ConfigNode;
import net.zalmelor.pokemonhuntarean.config.annotation.Default;
import net.zalmelor.pokemonhuntarean.config.annotation.Nullable;
import net.zalmelor.pokemonhuntarean.config.annotation.ReadOnly;

import org.bukkit.configuration.ConfigurationSection;

public abstract class AbstractInjectConfig {

	/**
	 * Fills each {@link ConfigNode} field of this class and its superclasses from its path.
	 */
	public void inject(ConfigurationSection config) {
		for (Class<?> clazz = getClass(); clazz != AbstractInjectConfig.class; clazz = clazz.getSuperclass()) {
			for (Field field : clazz.getDeclaredFields()) {
				ConfigNode node = field.getAnnotation(ConfigNode.class);
				if (node != null) {
					inject(config, field, node.value());
				}
			}
		}
	}

	private void inject(ConfigurationSection config, Field field, String path) {
		try {
			field.setAccessible(true);
			// A @ReadOnly field is set once: while it holds a non-null value, later injects leave
			// it alone.
			if (field.isAnnotationPresent(ReadOnly.class) && field.get(this) != null) {
				return;
			}
			Object value = config.get(path);
			if (value == null && field.isAnnotationPresent(Default.class)) {
				// The @Default text goes through convert too, so '7' becomes 7 for an int.
				value = field.getAnnotation(Default.class).value();
			}
			if (value == null && !field.isAnnotationPresent(Nullable.class)) {
				// The path becomes the exception message.
				throw new NullPointerException(path);
			}
			field.set(this, value == null ? null : convert(value, field.getType()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(path, e);
		}
	}

	/** e.g. "3" into an int, through the type's valueOf(String) */
	private Object convert(Object value, Class<?> type) throws ReflectiveOperationException {
		// wrap maps a primitive to its box, e.g. int to Integer, so a value already of that type
		// is returned as is.
		Class<?> wrapper = MethodType.methodType(type).wrap().returnType();
		if (wrapper.isInstance(value)) {
			return value;
		}
		if (type == String.class) {
			return value.toString();
		}
		return wrapper.getMethod("valueOf", String.class).invoke(null, value.toString());
	}

}
