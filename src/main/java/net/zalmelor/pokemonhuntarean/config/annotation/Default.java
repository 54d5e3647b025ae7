package net.zalmelor.pokemonhuntarean.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines which value should be used as a default value for a field
 *
 */
@Target(ElementType.FIELD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Default {

	/**
	 * Holds the fallback value as text for a field with no configured value.
	 */
	public String value();

}
