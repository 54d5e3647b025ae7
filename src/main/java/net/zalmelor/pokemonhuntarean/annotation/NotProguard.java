/*
 * Marker annotation with no members, usable on methods, fields, types and constructors.
 */
package net.zalmelor.pokemonhuntarean.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface NotProguard {
}
