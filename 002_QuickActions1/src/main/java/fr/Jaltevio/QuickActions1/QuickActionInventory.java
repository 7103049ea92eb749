/*
 * Builds a 27-slot chest menu of server shortcuts and maps clicks in it to game actions for
 * operators. The /qa command creates the shared inventory once, refills every slot with labelled
 * items on each call, then opens it for the sender. The click handler checks that the clicked
 * inventory is that same shared object, cancels the click, and picks an action from the slot index
 * alone. Item names are only labels: which action runs depends solely on the slot number, so the
 * slots filled in onCommand must match the cases in onClick.
 */
package fr.Jaltevio.QuickActions1;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * One class serves as both the command executor that fills and opens the menu and the listener
 * that reacts to clicks in it; the two roles communicate only through the static QA field.
 */
public class QuickActionInventory implements Listener, CommandExecutor {

	/**
	 * Static because the listener and the command executor are registered as two separate
	 * instances, and both must see the same menu. The first /qa builds it and every player shares
	 * it, so onClick matches each open menu.
	 */
	private static Inventory QA;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			// Returns false for any other command name routed here, which Bukkit treats as a
			// failed command and answers with the usage text.
			if(cmd.getName().equals("qa")){

				// The size must be a multiple of 9; 27 gives three rows of nine, so slots 0 to 8,
				// 9 to 17 and 18 to 26 are the top, middle and bottom rows.
				if(QA == null)
					QA = Bukkit.createInventory(null, 27,"QuickActions");
				
			    // The item stacks are created afresh on every /qa and written back into the same
			    // slots, so whatever is in those slots when the command runs is overwritten with
			    // these labels.
			    ItemStack command = new ItemStack(Material.COMMAND_BLOCK, 1);
			    ItemMeta commandM = command.getItemMeta();
			    commandM.setDisplayName(ChatColor.AQUA + "Gamemode 1");
			    command.setItemMeta(commandM);
			    
			    ItemStack grass = new ItemStack(Material.GRASS, 1);
			    ItemMeta grassM = grass.getItemMeta();
			    grassM.setDisplayName(ChatColor.GREEN + "Gamemode 0");
			    grass.setItemMeta(grassM);
			    
			    ItemStack barrier = new ItemStack(Material.BARRIER);
			    ItemMeta barrierM = barrier.getItemMeta();
			    barrierM.setDisplayName(ChatColor.YELLOW + "Gamemode 2");
			    barrier.setItemMeta(barrierM);
			  
			    ItemStack glass = new ItemStack(Material.GLASS);
			    ItemMeta glassM = glass.getItemMeta();
			    glassM.setDisplayName(ChatColor.GRAY + "Gamemode 3");
			    glass.setItemMeta(glassM);
			  
			    ItemStack sep1 = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
			    ItemMeta sep1M = sep1.getItemMeta();
			    // A single space as the name makes the separator pane show an effectively blank
			    // tooltip.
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
			    
			    //GM
			    QA.setItem(0, grass);
			    QA.setItem(1, command);
			    QA.setItem(2, barrier);
			    QA.setItem(3, glass);
			    
			    //Empty Slots
			    QA.setItem(4, sep1);
			    QA.setItem(4, sep1);
			    // Slots 9 to 17 are the entire middle row, so separators split the gamemode and
			    // time items in the top row from the weather and difficulty items in the bottom
			    // row; slots 4 and 22 split the two groups within those rows.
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
			    
			    //Time
			    QA.setItem(5, sun);
			    QA.setItem(6, moon);
			    QA.setItem(7, sun1);
			    QA.setItem(8, moon1);
			    
			    //Weather
			    QA.setItem(18, clear);
			    QA.setItem(19, rain);
			    QA.setItem(20, thunder);
			    QA.setItem(21, clock);
			    
			    //Difficulty
			    QA.setItem(23, d0);
			    QA.setItem(24, d1);
			    QA.setItem(25, d2);
			    QA.setItem(26, d3);
			    
			    // Since QA is one shared object, every player who runs /qa views the same
			    // inventory instance, and onClick can recognise it by equality.
			    p.openInventory(QA);
			    return true;
			}
		}
		return false;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
        final Player p = (Player)e.getWhoClicked();
        // Only operators' clicks are acted on.
        if(p.isOp()) {
            // Clicks outside any inventory have no clicked inventory
            if(e.getClickedInventory() != null && e.getClickedInventory().equals(QA)) {
                // Cancelling keeps the clicked item in its slot instead of letting the player pick
                // it up.
                e.setCancelled(true);
                
                // getSlot is the index within the clicked inventory, so after the check above it
                // is in the range 0 to 26 and matches the numbers used in onCommand.
                final int slot = e.getSlot();
	        	
	        	// Separator slots (4, 9 to 17, 22) match no case, so clicking them does nothing
	        	// beyond the cancel above.
	        	switch(slot) {
	        	//GM
		            case 0:
		                p.setGameMode(GameMode.SURVIVAL);
		                p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.GREEN +"You've been switched to GM 0");
		                p.closeInventory();
		                break;
		            case 1:
		            	p.setGameMode(GameMode.CREATIVE);
		                p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.AQUA +"You've been switched to GM 1");
		                p.closeInventory();
		            	break;
		            case 2:
		            	p.setGameMode(GameMode.ADVENTURE);
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.YELLOW +"You've been switched to GM 2");
		                p.closeInventory();
		            	break;
		            case 3:
		            	p.setGameMode(GameMode.SPECTATOR);
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.GRAY +"You've been switched to GM 3");
		                p.closeInventory();
		            	break;
		            	
		            //Time
		            case 5:
		            	// performCommand dispatches the text as if the player typed it, so the
		            	// server's own time command and its permission checks apply.
		            	p.performCommand("time set day");
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.YELLOW +"Time set to day");
		                p.closeInventory();
		            	break;
		            case 6:
		            	p.performCommand("time set night");
		            	p.sendMessage(ChatColor.AQUA + "[Quick"+ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.BLUE +"Time set to night");
		                p.closeInventory();
		            	break;
		            case 7:
		            	// The messages tie 6000 to midday and 18000 to midnight; for example,
		            	// clicking slot 7 runs "time set 6000" and reports midday.
		            	p.performCommand("time set 6000");
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.YELLOW +"Time set to midday");
		                p.closeInventory();
		            	break;
		            case 8:
		            	p.performCommand("time set 18000");
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.BLUE +"Time set to midnight");
		                p.closeInventory();
		            	break;
		            	
		            //Weather
		            case 18:
		            	// These three cases send no QuickActions message of their own; any
		            	// feedback comes from the weather command itself.
		            	p.performCommand("weather clear 7200");
		                p.closeInventory();
		            	break;
		            case 19:
		            	p.performCommand("weather rain");
		                p.closeInventory();
		            	break;
		            case 20:
		            	p.performCommand("weather thunder");
		                p.closeInventory();
		            	break;
		            case 21:
		            	// Only a chat message is sent and the menu stays open.
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ ChatColor.YELLOW +"Unfortunatly, this command no longer works in 1.14.");
		            	break;
		            	
		            //Difficulty
		            case 23:
		            	// Difficulty is set on the player's current world, so it applies to
		            	// everyone in that world.
		            	p.getWorld().setDifficulty(Difficulty.PEACEFUL);
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ChatColor.WHITE+"Difficulty set to Peaceful");
		                p.closeInventory();
		            	break;
		            case 24:
		            	p.getWorld().setDifficulty(Difficulty.EASY);
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ChatColor.YELLOW+"Difficulty set to Easy");
		                p.closeInventory();
		            	break;
		            case 25:
		            	p.getWorld().setDifficulty(Difficulty.NORMAL);
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ChatColor.GOLD+"Difficulty set to Normal");
		                p.closeInventory();
		            	break;
		            case 26:
		            	p.getWorld().setDifficulty(Difficulty.HARD);
		            	p.sendMessage(ChatColor.AQUA + "[Quick" +ChatColor.DARK_GRAY+"Actions] - "+ChatColor.RED+"Difficulty set to Hard");
		                p.closeInventory();
		            	break;
	        	}
			}	
        }
    }
}
