// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    protected final ItemStack[] stacks;

    protected Ingredient(ItemStack... stacks) { this.stacks = stacks; }
    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(stacks); }
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
    /**
     * An empty ingredient matches nothing here, while Minecraft's matches an empty stack.
     */
    public boolean test(ItemStack stack) { return Arrays.stream(stacks).anyMatch(s -> s.m_41720_() == stack.m_41720_()); }
}
