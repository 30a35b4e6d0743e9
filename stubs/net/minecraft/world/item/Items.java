// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Items {
    public static final Item f_42589_ = item(), f_42736_ = item(), f_42739_ = item(), f_42451_ = item(), f_42153_ = item(), f_42616_ = item();
    public static final Item f_42110_ = new BlockItem(new Block(BlockBehaviour.Properties.m_284310_()), new Item.Properties());

    private static Item item() { return new Item(new Item.Properties()); }
}
