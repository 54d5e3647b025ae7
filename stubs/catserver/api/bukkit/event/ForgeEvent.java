package catserver.api.bukkit.event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraftforge.fml.common.eventhandler.Event;

// Stand-in for CatServer's ForgeEvent: a Forge event handed to Bukkit listeners.
@Getter
@AllArgsConstructor
public class ForgeEvent extends org.bukkit.event.Event {
	private final Event forgeEvent;
}
