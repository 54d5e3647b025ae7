package net.zalmelor.pokemonhuntarean.commands.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies a certain option that will be parsed and added when calling the method.
 *
 */
@Target(value = { ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface Option {

	// Names the option that is parsed and passed into the annotated parameter.
	String value();

}
