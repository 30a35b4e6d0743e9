// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(new Item(new Item.Properties()), 0);
    private final Item item;
    public int count;
    public Potion potion;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    /**
     * Only count decides emptiness; Minecraft also treats air as empty.
     */
    public boolean isEmpty() { return count <= 0; }
    public ItemStack m_41620_(int amount) { ItemStack part = m_41777_(); part.count = Math.min(amount, count); count -= part.count; return part; }
    public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.potion = potion; return copy; }
}
