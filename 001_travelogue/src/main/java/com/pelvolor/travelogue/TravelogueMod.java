/*
 * Adds a shapeless recipe whose output stack carries a translated title and a flag under MODID. On
 * the server, right-clicking such a stack fills it with pages that list biomes split against the
 * progress strings stored for the player. init must run first, since it builds the recipe output
 * and registers this instance on the event bus that delivers onItemRightClick. The handler filters
 * by side, item, flag and author, then calls buildPages, stamps the author and pushes the updated
 * slot to the client.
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

@Mod (
	modid = TravelogueMod.MODID,
	version = TravelogueMod.VERSION,
	acceptedMinecraftVersions = "[1.11.2]")
public class TravelogueMod
{

  public static final String MODID="giacomostravelogue";
  public static final String VERSION="1.0.4";

  @Mod.EventHandler
  public void init(FMLInitializationEvent event)
  {
    ItemStack result=new ItemStack(Items.field_151164_bB);
    NBTTagCompound itemCompound=new NBTTagCompound();
    result.func_77982_d(itemCompound);

    // The title is resolved to plain text once, here, when the recipe output is built.
    itemCompound.func_74782_a("title",new NBTTagString(new TextComponentTranslation("giacomostravelogue.title").func_150254_d()));
    // This flag under MODID is what onItemRightClick checks, so stacks without it are ignored.
    itemCompound.func_74757_a(MODID, true);

    // Craftable from the two ingredients in any arrangement; the output carries the tags set
    // above.
    GameRegistry.addShapelessRecipe(result,Items.field_151111_aL,Items.field_151099_bA);

    // Registering here, after setup, is what makes onItemRightClick receive events.
    MinecraftForge.EVENT_BUS.register(this);
  }

  @SubscribeEvent
  public void onItemRightClick(PlayerInteractEvent.RightClickItem evt)
  {
    if (evt.getWorld().field_72995_K)
    {
      // client side
      return;
    }
    ItemStack itemStack=evt.getItemStack();
    // Null or empty stacks are ignored.
    if (itemStack==null || itemStack.func_190926_b())
    {
      return;
    }
    Item item=itemStack.func_77973_b();
    if (item!= Items.field_151164_bB)
    {
      return;
    }
    NBTTagCompound itemCompound=itemStack.func_77978_p();
    // A stack with no tag, or without the MODID flag, is left alone.
    if (itemCompound==null || ! itemCompound.func_74767_n(MODID))
    {
      return;
    }
    EntityPlayer ep=evt.getEntityPlayer();
    // Only a server player has the connection used below to send the slot update.
    if (! (ep instanceof EntityPlayerMP))
    {
      return;
    }
    EntityPlayerMP player=(EntityPlayerMP)ep;


    String author=itemCompound.func_74779_i("author");
    // A missing or empty author means the stack was never filled, so any player may claim it; once
    // filled, only the player named there can refresh it.
    if (author!=null && author.length()>0 && !author.equals(player.func_70005_c_()))
    {
      return; // non sono il proprietario
    }

    // Pages are rebuilt from scratch on each click, replacing earlier ones.
    itemCompound.func_74782_a("pages",buildPages(player));
    itemCompound.func_74757_a("resolved", true);
    itemCompound.func_74782_a("author",new NBTTagString(player.func_70005_c_()));

    // Ora trasmetto al client

    // The held slot: the selected hotbar slot, or the off hand at inventory index 40.
    Slot slot = player.field_71070_bA.func_75147_a(player.field_71071_by, evt.getHand()==EnumHand.MAIN_HAND ? player.field_71071_by.field_70461_c : 40);

      //PLAYERINVENTORY /CONTAINERPLAYER CONTAINER SLOT CONTENTS UPDATE w/index 0
    player.field_71135_a.func_147359_a(new SPacketSetSlot(0, slot.field_75222_d, itemStack));      
  }

    // Builds the page list in order: a cover, then the missing-biome pages, then the pages of
    // progress strings.
    private NBTTagList buildPages(EntityPlayerMP player)
    {
        NBTTagList pages=new NBTTagList();


        // Lista Biomi
        Set<Biome> set= Sets.newHashSet(Biome.field_150597_n);

        // Each string in the player's recorded progress for this achievement is compared against
        // biome names.
        JsonSerializableSet achievements = (JsonSerializableSet) player.func_147099_x().func_150870_b(AchievementList.field_187979_L);

        // Each string removes at most one biome with an equal name; the loop stops early once no
        // biome is left.
        for(String achievement :achievements)
        {
            Iterator<Biome> iterator=set.iterator();
            while(iterator.hasNext())
            {
                Biome biome=iterator.next();
                if (biome.func_185359_l().equals(achievement))
                {
                    iterator.remove();
                    break;
                }
            }
            if (set.isEmpty())
            {
                // Ho finito
                break;
            }
        }

        Biome[] mancanti=new Biome[set.size()];
        int index=0;
        for(Biome biome : set)
        {
            mancanti[index++]=biome;
        }

        // Missing biomes are ordered by ascending func_185353_n value.
        Arrays.sort(mancanti,new Comparator<Biome> (){
            @Override
            public int compare(Biome o1, Biome o2)
            {
                return Float.valueOf(o1.func_185353_n()).compareTo(o2.func_185353_n());
            }
        });

        //---
        // Facciamo copertina
        //---
        StringWriter sw=new StringWriter();
        PrintWriter pw=new PrintWriter(sw);
        // Five blank lines push the title down the cover page.
        pw.println();
        pw.println();
        pw.println();
        pw.println();
        pw.println();
        pw.println(new TextComponentTranslation("giacomostravelogue.title").func_150254_d());
        pw.println();
        pw.println(player.func_70005_c_());

        pages.func_74742_a(new NBTTagString(sw.toString()));

        sw=new StringWriter();
        pw=new PrintWriter(sw);
      pw.println(set.size()+" "+new TextComponentTranslation("giacomostravelogue.mancanti").func_150254_d()+":");
        pw.println();
        // The header and its blank line already take two lines, so the counter starts at 2 and a
        // page is flushed at 13. That gives 11 names on the first list page and 13 on each later
        // one; for example, 30 missing biomes fill pages of 11, 13 and 6.
        int line=2;
        for (int i=0; i<mancanti.length; i++)
        {
            Biome biome=mancanti[i];
            line++;

            pw.println(biome.func_185359_l());

            if (line==13)
            {
                line=0;
                pages.func_74742_a(new NBTTagString(sw.toString()));
                sw=new StringWriter();
                pw=new PrintWriter(sw);
            }
        }
        String last=sw.toString();
        // If the last flush left only a fresh buffer, no blank page is added; with zero missing
        // biomes the header alone still yields a page.
        if (last.trim().length()>0)
        {
          pages.func_74742_a(new NBTTagString(sw.toString()));
        }

        //---
        // Ora la lista esplorati
        //---
        sw=new StringWriter();
        pw=new PrintWriter(sw);
        // The same paging applies to every progress string, including strings that matched no
        // biome, and the header count is the size of the whole set.
        line=2;
        pw.println(achievements.size()+" "+new TextComponentTranslation("giacomostravelogue.esplorati").func_150254_d()+":");
        pw.println();
      for (String achievement : achievements)
        {
            line++;
            pw.println(achievement);
            if (line==13)
            {
                line=0;
                pages.func_74742_a(new NBTTagString(sw.toString()));
                sw=new StringWriter();
                pw=new PrintWriter(sw);
            }
        }
        last=sw.toString();
        if (last.trim().length()>0)
        {
            pages.func_74742_a(new NBTTagString(sw.toString()));
        }

        return pages;
    }
}
