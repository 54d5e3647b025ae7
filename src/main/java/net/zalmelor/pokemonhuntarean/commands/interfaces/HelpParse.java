package net.zalmelor.pokemonhuntarean.commands.interfaces;

/**
 * Used to parse help lines before sending them
 *
 */
public interface HelpParse {

	/**
	 * Rewrites one help line just before it is sent.
	 */
	public String parse(String input);

}
