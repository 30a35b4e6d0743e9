// Stand-in for Forge.
package net.minecraftforge.common.brewing;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    private record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) {}
    private static final List<Recipe> recipes = new ArrayList<>();

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) { return recipes.add(new Recipe(input, ingredient, output)); }
    /**
     * Lacks Forge's early empty result for an empty input or a count other than one.
     */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (Recipe r : recipes) if (r.input.test(input) && r.ingredient.test(ingredient)) return r.output.m_41777_();
        return ItemStack.f_41583_;
    }
}
