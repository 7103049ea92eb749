/*
 * Builds a 54-slot chest menu of server shortcuts for players and runs the action behind whichever
 * slot an operator clicks. The /qa command fills one static inventory with named icons at fixed
 * slot numbers and opens it. The click listener then checks that the clicked inventory is that
 * same shared instance and switches on the raw slot number. The slot numbers in onCommand and the
 * case labels in onClick must therefore stay in step. Actions change the game mode, the current
 * world's time, weather and difficulty, teleport between the first three loaded worlds, apply or
 * clear potion effects, report TPS, shut the server down, or remove entities.
 */
package fr.Jaltevio.QuickActions1;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Donkey;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Mule;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.minecart.HopperMinecart;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Serves both as the executor for the qa command and as an event listener, so one instance must be
 * registered in both roles for the menu to open and react.
 */
public class QuickActionInventory implements Listener, CommandExecutor {
	
	/**
	 * Built on the first /qa and shared by every player, so clicks are handled in each open menu.
	 */
	private static Inventory QA;

	/**
	 * Returns true only when a player runs qa; console senders and other command names fall
	 * through to false, which lets Bukkit show the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Checks the command name so that the executor does nothing if it is also bound to
			// other commands.
			if (cmd.getName().equals("qa")) {
				// A 54-slot inventory with no holder is built once; onClick identifies it only by
				// comparing against QA.
				if(QA == null)
					QA = Bukkit.createInventory(null, 9*6, "QuickActions");
				// Every icon is rebuilt on each call, so the setItem calls below overwrite the
				// shared menu with fresh copies each time anyone opens it.
				ItemStack command = new ItemStack(Material.COMMAND_BLOCK, 1);
				ItemMeta commandM = command.getItemMeta();
				commandM.setDisplayName(ChatColor.AQUA + "Gamemode 1");
				command.setItemMeta(commandM);
				
				ItemStack bed = new ItemStack(Material.RED_BED, 1);
				ItemMeta bedM = bed.getItemMeta();
				bedM.setDisplayName(ChatColor.GREEN + "Gamemode 0");
				bed.setItemMeta(bedM);
				
				ItemStack sword = new ItemStack(Material.IRON_SWORD);
				ItemMeta swordM = sword.getItemMeta();
				swordM.setDisplayName(ChatColor.YELLOW + "Gamemode 2");
				sword.setItemMeta(swordM);

				ItemStack glass = new ItemStack(Material.GLASS);
				ItemMeta glassM = glass.getItemMeta();
				glassM.setDisplayName(ChatColor.GRAY + "Gamemode 3");
				glass.setItemMeta(glassM);
				
				// One pane with a blank display name is reused for every separator slot.
				ItemStack sep1 = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
				ItemMeta sep1M = sep1.getItemMeta();
				sep1M.setDisplayName(" ");
				sep1.setItemMeta(sep1M);
				
				ItemStack sun = new ItemStack(Material.SUNFLOWER);
				ItemMeta sunM = sun.getItemMeta();
				sunM.setDisplayName(ChatColor.YELLOW + "Time set day");
				sun.setItemMeta(sunM);
				
				ItemStack moon = new ItemStack(Material.FIREWORK_STAR);
				ItemMeta moonM = moon.getItemMeta();
				moonM.setDisplayName(ChatColor.BLUE + "Time set night");
				moon.setItemMeta(moonM);
				
				ItemStack sun1 = new ItemStack(Material.SUNFLOWER);
				ItemMeta sun1M = sun1.getItemMeta();
				sun1M.setDisplayName(ChatColor.YELLOW + "Midday");
				sun1.setItemMeta(sun1M);
				
				ItemStack moon1 = new ItemStack(Material.FIREWORK_STAR);
				ItemMeta moon1M = moon1.getItemMeta();
				moon1M.setDisplayName(ChatColor.BLUE + "Midnight");
				moon1.setItemMeta(moon1M);
				
				ItemStack clear = new ItemStack(Material.YELLOW_DYE);
				ItemMeta clearM = clear.getItemMeta();
				clearM.setDisplayName(ChatColor.YELLOW + "Weather Clear");
				clear.setItemMeta(clearM);
				
				ItemStack rain = new ItemStack(Material.CYAN_DYE);
				ItemMeta rainM = rain.getItemMeta();
				rainM.setDisplayName(ChatColor.DARK_AQUA + "Weather Rain");
				rain.setItemMeta(rainM);
				
				ItemStack thunder = new ItemStack(Material.WHITE_DYE);
				ItemMeta thunderM = thunder.getItemMeta();
				thunderM.setDisplayName(ChatColor.WHITE + "Weather Thunder");
				thunder.setItemMeta(thunderM);
				
				ItemStack clock = new ItemStack(Material.CLOCK);
				ItemMeta clockM = clock.getItemMeta();
				clockM.setDisplayName(ChatColor.GRAY + "Toggledownfall");
				clock.setItemMeta(clockM);
				
				ItemStack d0 = new ItemStack(Material.WHITE_WOOL);
				ItemMeta d0M = d0.getItemMeta();
				d0M.setDisplayName(ChatColor.WHITE + "Difficulty 0");
				d0.setItemMeta(d0M);
				
				ItemStack d1 = new ItemStack(Material.YELLOW_WOOL);
				ItemMeta d1M = d1.getItemMeta();
				d1M.setDisplayName(ChatColor.YELLOW + "Difficulty 1");
				d1.setItemMeta(d1M);
				
				ItemStack d2 = new ItemStack(Material.ORANGE_WOOL);
				ItemMeta d2M = d2.getItemMeta();
				d2M.setDisplayName(ChatColor.GOLD + "Difficulty 2");
				d2.setItemMeta(d2M);
				
				ItemStack d3 = new ItemStack(Material.RED_WOOL);
				ItemMeta d3M = d3.getItemMeta();
				d3M.setDisplayName(ChatColor.RED + "Difficulty 3");
				d3.setItemMeta(d3M);
				
				ItemStack nether = new ItemStack(Material.NETHERRACK);
				ItemMeta neM = nether.getItemMeta();
				neM.setDisplayName(ChatColor.RED + "Teleport to nether");
				nether.setItemMeta(neM);
				
				ItemStack end = new ItemStack(Material.END_STONE);
				ItemMeta endM = end.getItemMeta();
				endM.setDisplayName(ChatColor.LIGHT_PURPLE + "Teleport to end");
				end.setItemMeta(endM);
				
				ItemStack over = new ItemStack(Material.GRASS_BLOCK);
				ItemMeta overM = over.getItemMeta();
				overM.setDisplayName(ChatColor.GREEN + "Teleport To overwolrd");
				over.setItemMeta(overM);

				ItemStack zerzer = new ItemStack(Material.ENDER_PEARL);
				ItemMeta zerzerM = zerzer.getItemMeta();
				zerzerM.setDisplayName(ChatColor.WHITE + "Teleport to X=0 Y=100 Z=0 of current dimension");
				zerzer.setItemMeta(zerzerM);
				
				ItemStack niVis = new ItemStack(Material.BLUE_STAINED_GLASS);
				ItemMeta niVisM = niVis.getItemMeta();
				niVisM.setDisplayName(ChatColor.DARK_BLUE + "Give Night Vision");
				niVisM.setLore(null);
				niVis.setItemMeta(niVisM);
				
				ItemStack invis = new ItemStack(Material.LIGHT_GRAY_STAINED_GLASS);
				ItemMeta invisM = invis.getItemMeta();
				invisM.setDisplayName(ChatColor.GRAY + "Give Invisibility");
				invisM.setLore(null);
				invis.setItemMeta(invisM);
				
				ItemStack heal = new ItemStack(Material.MAGENTA_STAINED_GLASS);
				ItemMeta healM = heal.getItemMeta();
				healM.setDisplayName(ChatColor.GOLD + "Heal + Saturation max");
				healM.setLore(null);
				heal.setItemMeta(healM);
				
				ItemStack clearE = new ItemStack(Material.MILK_BUCKET);
				ItemMeta clearEM = clearE.getItemMeta();
				clearEM.setDisplayName(ChatColor.WHITE + "Clear Effects");
				clearE.setItemMeta(clearEM);
				
				ItemStack stop = new ItemStack(Material.REDSTONE);
				ItemMeta stopM = stop.getItemMeta();
				stopM.setDisplayName(ChatColor.DARK_RED + "Stops the server");
				stop.setItemMeta(stopM);
				
				ItemStack tps = new ItemStack(Material.COMPARATOR);
				ItemMeta tpsM = tps.getItemMeta();
				tpsM.setDisplayName(ChatColor.AQUA + "Shows tps in chat");
				tps.setItemMeta(tpsM);
				
				ItemStack kill = new ItemStack(Material.FLINT_AND_STEEL);
				ItemMeta killM = kill.getItemMeta();
				killM.setDisplayName(ChatColor.RED + "Kills every entity exept player & non-mob entities (Use at your own risk !)");
				kill.setItemMeta(killM);
				
				ItemStack tpZ = new ItemStack(Material.MINECART);
				ItemMeta tpZM = tpZ.getItemMeta();
				tpZM.setDisplayName(ChatColor.WHITE + "TP to X:0, Y:100, Z:0");
				tpZ.setItemMeta(tpZM);
				
				// The menu is a 9-by-6 grid, so slot = row * 9 + column; the first row holds game
				// modes at 0–3 and times at 5–8.
				QA.setItem(0, bed);
				QA.setItem(1, command);
				QA.setItem(2, sword);
				QA.setItem(3, glass);
				
				// Separators fill slot 4, all of row 1 (9–17), slot 22, all of row 3 (27–35), and
				// slots 40 and 49. onClick has no case for these slots, so clicking one only
				// cancels the click.
				QA.setItem(4, sep1);
				QA.setItem(4, sep1);
				QA.setItem(9, sep1);
				QA.setItem(10, sep1);
				QA.setItem(11, sep1);
				QA.setItem(12, sep1);
				QA.setItem(13, sep1);
				QA.setItem(14, sep1);
				QA.setItem(15, sep1);
				QA.setItem(16, sep1);
				QA.setItem(17, sep1);
				QA.setItem(22, sep1);
				QA.setItem(27, sep1);
				QA.setItem(28, sep1);
				QA.setItem(29, sep1);
				QA.setItem(30, sep1);
				QA.setItem(31, sep1);
				QA.setItem(32, sep1);
				QA.setItem(33, sep1);
				QA.setItem(34, sep1);
				QA.setItem(35, sep1);
				QA.setItem(40, sep1);
				QA.setItem(49, sep1);
				
				// Row 0 ends with the four time icons at slots 5–8, matching cases 5–8 in onClick.
				QA.setItem(5, sun);
				QA.setItem(6, moon);
				QA.setItem(7, sun1);
				QA.setItem(8, moon1);
				
				// Row 2 is split: weather at 18–21, a separator at 22, and difficulty at 23–26.
				QA.setItem(18, clear);
				QA.setItem(19, rain);
				QA.setItem(20, thunder);
				QA.setItem(21, clock);
				
				QA.setItem(23, d0);
				QA.setItem(24, d1);
				QA.setItem(25, d2);
				QA.setItem(26, d3);

				// Row 4 holds the teleports at 36–39; after the separator at 40 come the server
				// actions at 41 and 42.
				QA.setItem(36, nether);
				QA.setItem(37, end);
				QA.setItem(38, over);
				QA.setItem(39, zerzer);
				
				// Row 5 holds the effect icons at 45–48 and the entity-removal icon at 50; slot 49
				// in between is a separator.
				QA.setItem(45, niVis);
				QA.setItem(46, invis);
				QA.setItem(47, heal);
				QA.setItem(48, clearE);
				QA.setItem(41, stop);
				QA.setItem(42, tps);
				
				QA.setItem(50, kill);
				
				// The same Inventory object is opened for every player, so all viewers see and
				// share one set of items.
				player.openInventory(QA);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Handles every inventory click on the server and ignores all but clicks in the shared menu by
	 * operators.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The cast assumes the clicker is a Player; any exception thrown later in the handler is
		// caught at the end, and the handler then simply returns.
		Player player = (Player) e.getWhoClicked();
		// Non-operators get no action and no cancellation, so for them the menu behaves like an
		// ordinary inventory.
		if(player.isOp()) {
			try {
	             // Clicking outside any inventory yields a null clicked inventory; the resulting
	             // exception is caught below. Clicks in the player's own lower inventory fail this
	             // check and are left uncancelled.
	             if(!e.getClickedInventory().equals(QA))
	                    return;
	             // Cancelling first keeps the icon in the menu for every click, including on
	             // separator slots that have no case.
	             e.setCancelled(true); 
	             // getSlot is the index within the clicked inventory, so it lines up directly with
	             // the setItem indices used in onCommand.
	             int slot = e.getSlot();
	             switch(slot) {
	             // Slots 0–3 map to survival, creative, adventure and spectator in that order,
	             // which is the reverse of the command-block and bed icon order.
	             case 0 :
	            	 player.setGameMode(GameMode.SURVIVAL); 
	            	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GREEN+"You've been switched to GM 0");
	            	 player.closeInventory();
	            	 break;
                case 1 : 
                   player.setGameMode(GameMode.CREATIVE); 
                   player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.AQUA+"You've been switched to GM 1");
                   player.closeInventory();
                   break;
                case 2 : 
                   player.setGameMode(GameMode.ADVENTURE); 
                   player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.YELLOW+"You've been switched to GM 2");
                   player.closeInventory();
                   break;
                case 3 : 
                   player.setGameMode(GameMode.SPECTATOR); 
                   player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GRAY+"You've been switched to GM 3");
                   player.closeInventory();
                   break;
                // Time values are world ticks: 1000 is morning, 6000 noon, 13000 nightfall and
                // 18000 midnight. Only the clicker's current world is changed.
                case 5 : 
                   player.getWorld().setTime(1000);
                   player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.YELLOW+"Time set to day");
                   player.closeInventory();
                   break;
                case 6 : 
                   player.getWorld().setTime(13000);
                   player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.BLUE+"Time set to night");
                   player.closeInventory();
                   break;
                case 7 : 
                   player.getWorld().setTime(6000);
                   player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.YELLOW+"Time set to midday");
                   player.closeInventory();
                   break;
                case 8 : 
                   player.getWorld().setTime(18000);
                   player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.BLUE+"Time set to midnight");
                   player.closeInventory();
                   break;
                case 18 :
               	 // At 20 ticks per second, 20*60*60*2 = 144000 ticks, which holds clear weather
               	 // for two hours. Setting both the weather and thunder timers keeps either one
               	 // from changing the weather early.
               	 int duration = 20 * 60 * 60 * 2;
               	 player.getWorld().setWeatherDuration(duration);
               	 player.getWorld().setThunderDuration(duration);
               	 player.getWorld().setStorm(false);
               	 player.getWorld().setThundering(false);
                 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.YELLOW+"Changed to clear weather");                
                 player.closeInventory();
               	 break;
                case 19 :
               	 // nextInt(600) gives 0–599 extra seconds, so the rain lasts 300–899 seconds,
               	 // which is 6000–17980 ticks. The storm is on and thunder is off.
               	 int duration2 = 20 * (300+new Random().nextInt(600));
               	 player.getWorld().setWeatherDuration(duration2);
               	 player.getWorld().setThunderDuration(duration2);
               	 player.getWorld().setStorm(true);
               	 player.getWorld().setThundering(false);
                 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.DARK_AQUA+"Changed to rainy weather");                             
                 player.closeInventory();
               	 break;
                case 20 :
               	 int duration3 = 20 * (300+new Random().nextInt(600));
               	 player.getWorld().setWeatherDuration(duration3);
               	 player.getWorld().setThunderDuration(duration3);
               	 player.getWorld().setStorm(true);
               	 player.getWorld().setThundering(true);
                 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.WHITE+"Changed to thundering weather");                            
                 player.closeInventory();
               	 break;
                case 21 :
               	 // Any rain or thunder counts as downfall and is cleared for two hours; otherwise
               	 // rain starts for a random 300–899 seconds without thunder, as in slot 19.
               	 if(player.getWorld().hasStorm() || player.getWorld().isThundering()) {
               		 int duration4 = 20 * 60 * 60 * 2;
                   	 player.getWorld().setWeatherDuration(duration4);
                   	 player.getWorld().setThunderDuration(duration4);
                   	 player.getWorld().setStorm(false);
                   	 player.getWorld().setThundering(false);
                     player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GRAY+"Toggled downfall");                
               	 } else {
               		 int duration5 = 20 * (300+new Random().nextInt(600));
                   	 player.getWorld().setWeatherDuration(duration5);
                   	 player.getWorld().setThunderDuration(duration5);
                   	 player.getWorld().setStorm(true);
                   	 player.getWorld().setThundering(false);
                     player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GRAY+"Toggled downfall");                             
               	 }
                 player.closeInventory();
               	 break;
                 
                 // Difficulty is set on the clicker's current world only, mapping slots 23–26 to
                 // peaceful, easy, normal and hard.
                 case 23 : 
                    player.getWorld().setDifficulty(Difficulty.PEACEFUL); 
                    player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.WHITE+"Difficulty set to Peaceful");
                    player.closeInventory();
                    break;
                 case 24 : 
                    player.getWorld().setDifficulty(Difficulty.EASY); 
                	player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.YELLOW+"Difficulty set to Easy");
                	player.closeInventory();
                    break;
                 case 25 : 
                    player.getWorld().setDifficulty(Difficulty.NORMAL); 
                	player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GOLD+"Difficulty set to Normal");
                	player.closeInventory();
                    break;
                 case 26 : 
                    player.getWorld().setDifficulty(Difficulty.HARD); 
                	player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.RED+"Difficulty set to Hard");
                	player.closeInventory();
                    break;
                 // Uses the second loaded world as the nether and divides X and Z by 8 while
                 // keeping Y. For example, X=800 becomes X=100. The division is applied even when
                 // the player is already in that world.
                 case 36 :
                	 player.teleport(new Location(Bukkit.getWorlds().get(1), player.getLocation().getX()/8, player.getLocation().getY(), player.getLocation().getZ()/8));
                	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.DARK_RED+"Teleported to the nether (coordinates converted)");
                	 player.closeInventory();
                	 break;                
                 case 37 :
                	 // From the nether, X and Z are multiplied by 8 into the third loaded world,
                	 // so X=100 becomes X=800. From anywhere else the coordinates are kept
                	 // unchanged.
                	 if(player.getWorld().getEnvironment().equals(World.Environment.NETHER)){
                		 player.teleport(new Location(Bukkit.getWorlds().get(2), player.getLocation().getX()*8, player.getLocation().getY(), player.getLocation().getZ()*8));
                    	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.LIGHT_PURPLE+"Teleported to the end (coordinates converted)");                		
                	 } else {
                		 player.teleport(new Location(Bukkit.getWorlds().get(2), player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ()));
                    	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.LIGHT_PURPLE+"Teleported to the end");                		
                	 }
                	 player.closeInventory();
                	 break;
                 case 38 :
                	 // The first loaded world is the target. Nether coordinates are scaled by 8,
                	 // end coordinates are kept, and from the overworld neither branch runs, so
                	 // only the menu closes.
                	 if(player.getWorld().getEnvironment().equals(World.Environment.NETHER)){
                		 player.teleport(new Location(Bukkit.getWorlds().get(0), player.getLocation().getX()*8, player.getLocation().getY(), player.getLocation().getZ()*8));
                    	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GREEN+"Teleported to overworld (coordinates converted)");                		
                	 } else if(player.getWorld().getEnvironment().equals(World.Environment.THE_END)){
                		 player.teleport(new Location(Bukkit.getWorlds().get(0), player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ()));
                    	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GREEN+"Teleported to overworld");                		
                	 }
                	 player.closeInventory();
                	 break;
                 case 39 :
                	 // Adding 0.5 places the player in the centre of block 0,100,0 in whatever
                	 // world they are in.
                	 player.teleport(new Location(player.getWorld(), 0.5D, 100.0D, 0.5D));
                	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.WHITE+"Teleported to X=0 Y=100 Z=0 of dimension "+player.getWorld().getEnvironment().name());
                	 player.closeInventory();
                	 break;
                 // Shuts the server down straight away; no message is sent and no close call is
                 // made for this slot.
                 case 41 : Bukkit.shutdown();
                	 break;
                 case 42 : 
                	 // getTPS returns rolling averages, and index 0 and index 2 are shown. The int
                	 // casts drop the fraction, so 19.97 is shown as 19.
                	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.AQUA+"TPS : "+ChatColor.WHITE+(int)Bukkit.getTPS()[0]+ChatColor.AQUA+" (Was "+ChatColor.WHITE+(int)Bukkit.getTPS()[2]+ChatColor.AQUA+" 15 mins ago.)");
					 player.closeInventory();
					 break;
                 case 45 :
                	 // 99999 ticks is about 83 minutes at level I, and both booleans turn off the
                	 // ambient look and the particles.
                	 player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 0, false, false));
                	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.BLUE+"Gave effect Night Vision");
                	 player.closeInventory();
                	 break;
                 case 46 :
                	 player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999, 0, false, false));
                	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GRAY+"Gave effect Invisibility");
                	 player.closeInventory();
                	 break;
                 case 47 :
                	 // Both effects use the highest listed amplifier for a single tick, giving the
                	 // effect in one burst instead of over time.
                	 player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1, 255, false, false));
                	 player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 1, 255, false, false));
                	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.LIGHT_PURPLE+"Healed");
                	 player.closeInventory();
                	 break;
                 case 48 :
                	 // Each active effect is removed by its type, which leaves the player with no
                	 // effects.
                	 for (PotionEffect p : player.getActivePotionEffects())
                	     player.removePotionEffect(p.getType());
                	 player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.WHITE+"Removed all effects");
                	 player.closeInventory();
                	 break;
                 case 50 : 
                	 // Only entities in the clicker's current world are scanned.
                	 World w = player.getWorld();
				    // Players, villagers, cats, tamed-style mounts and pets, wolves, parrots, item
				    // frames, armor stands, minecarts, paintings, dropped items and boats are
				    // kept. Any entity of another type is removed, whether hostile or not.
				    for (Entity ent : w.getEntities()){
				        if (ent instanceof Villager || ent instanceof Cat || ent instanceof Player || ent instanceof ItemFrame || ent instanceof ArmorStand || ent instanceof Minecart || ent instanceof HopperMinecart || ent instanceof Painting || ent instanceof Item || ent instanceof Boat || ent instanceof Wolf  || ent instanceof Horse  || ent instanceof Donkey  || ent instanceof Parrot  || ent instanceof Mule  || ent instanceof SkeletonHorse){
				        	//nothing, we do not want to kill them
				        }else{
				            // remove() deletes the entity directly without dealing damage, so
				            // nothing is dropped and no death event is used.
				            ent.remove();
				        }
				    }
	        	 	player.sendMessage(ChatColor.AQUA+"[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ChatColor.RED+"Killed Non Player & Mob entites");              
	        	 	player.closeInventory();
	        	 	break;
                 }
             }

             catch (Exception e1) { return; }
			}
             }
		}
