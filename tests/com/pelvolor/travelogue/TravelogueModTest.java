/*
 * Crafts the travelogue from a compass and a book and quill, then right-clicks it through the
 * event bus the way the server would, and checks the tag it ends up with. A server-side click by a
 * player fills in that player as author, writes the pages and sends one set-slot packet. Later
 * clicks by the same player rebuild the pages from the current explored set. Clicks by another
 * player, on a plain written book, with an empty hand or in a client world change nothing and send
 * nothing.
 */
package com.pelvolor.travelogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.BeforeClass;
import org.junit.Test;

// Runs in both modules, each on its own TravelogueMod, driven as the server drives it.
public class TravelogueModTest
{
  /**
   * A server-side world; the last test builds a client one to show the mod does nothing there.
   */
  private static final World SERVER=new World(false);

  /**
   * Runs once for the class, so the recipe and listener that the mod's init handlers leave in the
   * static registry and event bus are shared by every test.
   */
  @BeforeClass
  public static void loadMod() throws Exception
  {
    Loader.load(TravelogueMod.class.getName());
  }

  private static ItemStack craft()
  {
    // The stub matches shapeless recipes in any order, and gives null if none matches.
    return GameRegistry.craft(Items.field_151111_aL, Items.field_151099_bA);
  }

  // Puts the stack in the player's selected hotbar slot and right-clicks it.
  private static void click(EntityPlayer player, ItemStack stack)
  {
    // RightClickItem.getItemStack reads the stack back from this same selected index.
    player.field_71071_by.mainInventory[player.field_71071_by.field_70461_c]=stack;
    MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
  }

  // Each page as its lines.
  private static List<List<String>> pages(ItemStack book)
  {
    NBTTagList tags=(NBTTagList)book.func_77978_p().get("pages");
    List<List<String>> pages=new ArrayList<>();
    for (int i=0; i<tags.size(); i++)
    {
      // Java's split drops trailing empty strings, so a page ending in a newline yields only its
      // text lines, while the cover's leading blank lines stay.
      pages.add(Arrays.asList(((NBTTagString)tags.get(i)).getString().split("\n")));
    }
    return pages;
  }

  @Test
  public void craftingGivesTheFlaggedTitledBook()
  {
    ItemStack book=craft();
    assertSame(Items.field_151164_bB, book.func_77973_b());
    assertEquals("Travelogue", book.func_77978_p().func_74779_i("title"));
    assertTrue(book.func_77978_p().func_74767_n("giacomostravelogue"));
  }

  @Test
  public void ownersRightClickFillsClaimsAndResendsTheBook()
  {
    EntityPlayerMP alex=new EntityPlayerMP(SERVER, "Alex");
    // Hotbar index 3 is container slot 36 + 3 = 39, the slot the packet must name.
    alex.field_71071_by.field_70461_c=3;
    List<Biome> biomes=new ArrayList<>(Biome.field_150597_n);
    Set<String> explored=alex.func_147099_x().explored;
    // Of the 38 biomes, the first 24 in this list stay unexplored and the other 14 are explored;
    // the HashSet order decides which names these are.
    for (Biome biome : biomes.subList(24, biomes.size()))
    {
      explored.add(biome.func_185359_l());
    }
    // This name is not a biome, yet it is listed as explored, making 15 entries, and it leaves the
    // 24 missing unchanged.
    explored.add("Hell"); // no biome
    ItemStack book=craft();
    click(alex, book);

    // Cover, 11 + 13 missing with no blank page after, 11 + 4 explored.
    List<List<String>> pages=pages(book);
    assertEquals(5, pages.size());
    // Cover: five blank lines, the title, a blank line, then the owner's name.
    assertEquals(Arrays.asList("", "", "", "", "", "Travelogue", "", "Alex"), pages.get(0));
    assertEquals(Arrays.asList("24 biomes to explore:", ""), pages.get(1).subList(0, 2));
    assertEquals(13, pages.get(2).size());
    List<String> missing=new ArrayList<>(pages.get(1).subList(2, 13));
    missing.addAll(pages.get(2));
    // Starts below the lowest temperature, -0.5; the loop checks that the missing names run in
    // non-decreasing temperature and all come from the first 24.
    float temperature=-1;
    for (String name : missing)
    {
      Biome biome=biomes.stream().filter(b -> b.func_185359_l().equals(name)).findFirst().get();
      assertTrue(biomes.indexOf(biome)<24 && biome.func_185353_n()>=temperature);
      temperature=biome.func_185353_n();
    }
    // 24 distinct names, so no missing biome is repeated or left out.
    assertEquals(24, new HashSet<>(missing).size());
    assertEquals(Arrays.asList(explored.size()+" biomes explored:", ""), pages.get(3).subList(0, 2));
    Set<String> listed=new HashSet<>(pages.get(3).subList(2, 13));
    listed.addAll(pages.get(4));
    assertEquals(explored, listed);
    assertEquals("Alex", book.func_77978_p().func_74779_i("author"));
    SPacketSetSlot packet=(SPacketSetSlot)alex.field_71135_a.sent.get(0);
    // Exactly one packet, for window 0, the player's own inventory container, at slot 39.
    assertEquals(Arrays.asList(1, 0, 39), Arrays.asList(alex.field_71135_a.sent.size(), packet.windowId, packet.slot));
    assertSame(book, packet.stack);
    // Crafting copies the recipe output, so claiming one book leaves later crafted books without
    // an author.
    assertEquals("", craft().func_77978_p().func_74779_i("author"));

    // Exploring two more rebuilds the pages: 11 + 11 missing, 11 + 6 explored.
    explored.add(biomes.get(0).func_185359_l());
    explored.add(biomes.get(1).func_185359_l());
    // Both added names come from the 24 unexplored, so 22 remain; this click rebuilds the pages
    // and sends a second packet.
    click(alex, book);
    pages=pages(book);
    assertEquals(5, pages.size());
    assertEquals("22 biomes to explore:", pages.get(1).get(0));
    assertEquals(2, alex.field_71135_a.sent.size());
  }

  @Test
  public void otherPlayersPlainBooksAndTheClientAreLeftAlone()
  {
    ItemStack book=craft();
    click(new EntityPlayerMP(SERVER, "Alex"), book);
    // Kept to check by identity that Steve's click does not replace the pages list.
    Object pages=book.func_77978_p().get("pages");
    EntityPlayerMP steve=new EntityPlayerMP(SERVER, "Steve");
    click(steve, book);
    assertSame(pages, book.func_77978_p().get("pages"));
    assertEquals("Alex", book.func_77978_p().func_74779_i("author"));

    // A written book whose tag lacks the mod's flag.
    ItemStack plain=new ItemStack(Items.field_151164_bB);
    plain.func_77982_d(new NBTTagCompound());
    click(steve, plain);
    // An empty hand: the click must not fail on a null stack.
    click(steve, null);
    assertNull(plain.func_77978_p().get("pages"));
    assertTrue(steve.field_71135_a.sent.isEmpty());

    // A client-side world: even a freshly crafted, unclaimed book gets no pages, and no packet
    // goes out.
    EntityPlayerMP client=new EntityPlayerMP(new World(true), "Steve");
    ItemStack unclaimed=craft();
    click(client, unclaimed);
    assertNull(unclaimed.func_77978_p().get("pages"));
    assertTrue(client.field_71135_a.sent.isEmpty());
  }
}
