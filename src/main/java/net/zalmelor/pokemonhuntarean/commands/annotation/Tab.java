package net.zalmelor.pokemonhuntarean.commands.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to override the default tab completer use with care the method <b>when using this the method that is being annotated can't have parameters</b>
 *
 */
@Target(value = { ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Tab {}
