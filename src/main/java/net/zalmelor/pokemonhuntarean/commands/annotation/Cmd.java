package net.zalmelor.pokemonhuntarean.commands.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as a sub-command named after the method.
 *
 */
@Target(value = { ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Cmd {

	/** Specifies who may run the command */
	Executor executor() default Executor.ALL;

	/** Specifies the permission the sender needs, none when empty */
	String permission() default "";

	public enum Executor {
		ALL, PLAYER, CONSOLE
	}

}
