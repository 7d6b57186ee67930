/*
 * Registers a shapeless recipe whose result stack carries a boolean MODID flag, then, on a
 * server-side right-click with a flagged stack, rebuilds that stack's "pages" list for the
 * clicking player. init attaches the tag, registers the recipe and subscribes this instance to the
 * event bus. onItemRightClick filters the event, checks the stored author, calls buildPages and
 * writes "pages", "resolved" and "author" back into the stack's tag. buildPages compares the biome
 * names against the string set the player has recorded under one statistic, then lays out a title
 * page, pages of unmatched biome names and pages of the recorded names.
 */
package com.pelvolor.travelogue;

import com.google.common.collect.Sets;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.JsonSerializableSet;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = TravelogueMod.MODID, version = TravelogueMod.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class TravelogueMod
{
    public static final String MODID = "giacomostravelogue";
    public static final String VERSION = "1.01";
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {

       	ItemStack result = new ItemStack(Items.field_151164_bB);
       	
        NBTTagCompound tag = new NBTTagCompound();

        result.func_77982_d(tag);
        
        tag.func_74782_a("title", new NBTTagString(new TextComponentTranslation("giacomostravelogue.title").func_150254_d()));
        // The onItemRightClick handler requires this flag, so only stacks made by this recipe get
        // rewritten; other stacks of the same item are ignored.
        tag.func_74757_a(MODID, true);

        
        GameRegistry.addShapelessRecipe(result, Items.field_151111_aL, Items.field_151099_bA);

        // Registering the instance is what makes the @SubscribeEvent method below receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onItemRightClick(PlayerInteractEvent.RightClickItem evt) {
    	if (evt.getWorld().field_72995_K) return;
    	
    	ItemStack itemStack = evt.getItemStack();
    	
    	if (itemStack == null) return;
    	
    	Item item = itemStack.func_77973_b();
    	
    	if (item != Items.field_151164_bB) return;
    	
    	NBTTagCompound tag = itemStack.func_77978_p();
    	
    	if (tag == null || !tag.func_74767_n(MODID)) return;
    	
    	EntityPlayer ep = evt.getEntityPlayer();
    	
    	String author = tag.func_74779_i("author");
    	
    	// only the player who first opened the book may refresh it
    	if (author != null) {
    		if (author.length() > 0 && !author.equals(ep.func_70005_c_())) return;
    	}
    	
    	// The slot packet at the end needs the server-side player's connection, so other player
    	// types stop here before any tag is changed.
    	if (!(ep instanceof EntityPlayerMP)) return;
    	
    	EntityPlayerMP player = (EntityPlayerMP) ep;

    	// The whole list is rebuilt and replaces any earlier one, so each use shows current
    	// progress.
    	tag.func_74782_a("pages", buildPages(player));
    	tag.func_74757_a("resolved", true);
    	tag.func_74782_a("author", new NBTTagString(player.func_70005_c_()));   	
    	
        // resend the held slot (selected hotbar slot or off hand, index 40) so the client sees the updated book
        Slot myslot=player.field_71070_bA.func_75147_a(player.field_71071_by, evt.getHand() == EnumHand.MAIN_HAND ? player.field_71071_by.field_70461_c : 40);
        // Window id 0 addresses the player's own inventory container; the packet carries the
        // container slot index found for the held inventory index.
        player.field_71135_a.func_147359_a(new SPacketSetSlot(0, myslot.field_75222_d, itemStack));   	
    	
    }

    private NBTTagList buildPages(EntityPlayerMP player) {
    	final NBTTagList pages = new NBTTagList();
    	
    	// A fresh HashSet copy, so the removals below leave Biome.field_150597_n itself untouched.
    	Set<Biome> set = Sets.newHashSet(Biome.field_150597_n);
    	
    	JsonSerializableSet achievements = (JsonSerializableSet)player.func_147099_x().func_150870_b(AchievementList.field_187979_L);
    	
    	// remove every explored biome, leaving the missing ones
    	for (String achievement : achievements)
        {
    		// Each recorded name removes at most the first biome with that name; the outer loop
    		// stops early once no biomes remain.
    		for (Iterator<Biome> iterator = set.iterator(); iterator.hasNext();)
    		{
    			Biome biome = iterator.next();

    			if (biome.func_185359_l().equals(achievement)) {
    				iterator.remove();
    				break;
    			}
    		}
            if (set.isEmpty()) break;
        }

    	// HashSet iteration order is unspecified, so the copy into mancanti is sorted to give a
    	// repeatable listing.
    	Biome[] mancanti = new Biome[set.size()];

    	int ind = 0;
    	for (Biome b : set) {
    		mancanti[ind++] = b;
    	}

    	
    	Arrays.sort(mancanti,new Comparator<Biome>() {
			@Override
			public int compare(Biome o1, Biome o2) {
				// Ascending by the float each biome returns from func_185353_n.
				return Float.valueOf(o1.func_185353_n()).compareTo(o2.func_185353_n());
			}		
    	});
    	
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        
        // Five blank lines push the title and player name down the first page.
        pw.println();
        pw.println();
        pw.println();
        pw.println();
        pw.println();
        pw.println(new TextComponentTranslation("giacomostravelogue.title").func_150254_d());
        pw.println();
        
        pw.println(player.func_70005_c_());
        
        pages.func_74742_a(new NBTTagString(sw.toString()));
        
        sw = new StringWriter();
        pw = new PrintWriter(sw);

        // The count is taken after removals, so it equals mancanti.length.
        pw.println(set.size() + " " + new TextComponentTranslation("giacomostravelogue.mancanti").func_150254_d() + ":");
        pw.println();
 
        // Starting at 2 counts the header and blank line; with a flush at 13 the first page holds
        // 11 names and later pages 13, e.g. 30 names give pages of 11, 13 and 6.
        int line = 2;
        for (int i = 0; i < mancanti.length; i++) {
        	Biome b = mancanti[i];
    		line++;
    		pw.println(b.func_185359_l());
    		if (line == 13) {
    			line = 0;
    			pages.func_74742_a(new NBTTagString(sw.toString()));
    	        sw = new StringWriter();
    	        pw = new PrintWriter(sw);
    		}        		
        }
        
        String last = sw.toString();
        
        // Skips an empty page when the last flush landed exactly on the final name, e.g. exactly
        // 11 names; with zero names the header alone still makes a page.
        if (last.trim().length() > 0) {
			pages.func_74742_a(new NBTTagString(sw.toString()));        	
        }      
        
        
        sw = new StringWriter();
        pw = new PrintWriter(sw);
        
        line = 2;
        // Uses the same paging; the count and list are the raw recorded strings, including any
        // that matched no biome.
        pw.println(achievements.size() + " " + new TextComponentTranslation("giacomostravelogue.esplorati").func_150254_d() + ":");
        pw.println();
        for (String achievement : achievements) {
    		line++;
    		pw.println(achievement);
    		if (line == 13) {
    			line = 0;
    			pages.func_74742_a(new NBTTagString(sw.toString()));
    	        sw = new StringWriter();
    	        pw = new PrintWriter(sw);
    		}

        }

        last = sw.toString();
        
        if (last.trim().length() > 0) {
			pages.func_74742_a(new NBTTagString(sw.toString()));        	
        }

    	
    	return pages;
	}
}
