// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Builds menu and screen in-process with window id 1; Forge sends an open packet to the
        // client.
        player.containerMenu = provider.m_7208_(1, player.inventory, player);
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.writeBlockPos(pos);
        MenuType type = player.containerMenu.getType();
        MenuScreens.screen = ((MenuScreens.ScreenConstructor) MenuScreens.screens.get(type)).create(type.create(1, player.inventory, data), player.inventory, provider.m_5446_());
    }
}
