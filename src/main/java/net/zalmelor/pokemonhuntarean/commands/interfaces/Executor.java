/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package net.zalmelor.pokemonhuntarean.commands.interfaces;

public interface Executor {}
