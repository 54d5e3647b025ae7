package net.zalmelor.pokemonhuntarean.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to determind which path from which the value should be injected.
 *
 */
@Target(ElementType.FIELD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigNode {

	/**
	 * Returns the path from which the value should be injected
	 * @return value
	 */
	public String value();

}
