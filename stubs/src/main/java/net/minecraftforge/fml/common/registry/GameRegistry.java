// Stand-in for Forge: the recipe registry, and the game's crafting of shapeless recipes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry
{
  private static final Map<ItemStack, List<Object>> recipes=new LinkedHashMap<>();

  public static void addShapelessRecipe(ItemStack output, Object... inputs)
  {
    recipes.put(output, Arrays.asList(inputs));
  }

  // A grid holding exactly a recipe's inputs, in any order, gives a copy of its output; otherwise
  // null.
  public static ItemStack craft(Item... grid)
  {
    for (Map.Entry<ItemStack, List<Object>> recipe : recipes.entrySet())
    {
      List<Object> left=new ArrayList<>(recipe.getValue());
      boolean matches=true;
      for (Item item : grid)
      {
        matches&=left.remove(item);
      }
      if (matches && left.isEmpty())
      {
        return recipe.getKey().copy();
      }
    }
    return null;
  }
}
