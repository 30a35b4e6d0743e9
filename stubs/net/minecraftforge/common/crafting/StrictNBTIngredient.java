// Stand-in for Forge.
package net.minecraftforge.common.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class StrictNBTIngredient extends Ingredient {
    private StrictNBTIngredient(ItemStack stack) { super(stack); }
    public static StrictNBTIngredient of(ItemStack stack) { return new StrictNBTIngredient(stack); }
    /**
     * Compares only the potion field, not the whole NBT tag as Forge does.
     */
    public boolean test(ItemStack stack) { return super.test(stack) && stack.potion == stacks[0].potion; }
}
