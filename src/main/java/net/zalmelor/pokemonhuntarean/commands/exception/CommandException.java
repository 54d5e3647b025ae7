package net.zalmelor.pokemonhuntarean.commands.exception;

/**
 * A command that could not run, with the reason to tell the sender.
 *
 */
public class CommandException extends RuntimeException {

	public CommandException(String message) {
		super(message);
	}

}
