package net.zalmelor.pokemonhuntarean.commands.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When adding this annotation a help line will be generated for the specified
 *
 */
@Target(value = { ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Help {

	/** Specifies the help that should be shown to the sender */
	String value();

	/** Specifies possible arguments for the method */
	String possibleArguments() default "";

}
