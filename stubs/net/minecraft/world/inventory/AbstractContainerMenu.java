// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        var pos = access.pos();
        var state = access.level().getBlockState(pos);
        double dx = player.x - pos.x() - 0.5, dy = player.y - pos.y() - 0.5, dz = player.z - pos.z() - 0.5;
        return state != null && state.m_60734_() == block && dx * dx + dy * dy + dz * dz <= 64;
    }

    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
        int before = stack.count;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.isEmpty(); n++) {
                Slot slot = f_38839_.get(reverse ? endIndex - 1 - n : startIndex + n);
                ItemStack held = slot.m_7993_();
                if (pass == 0 && !held.isEmpty() && held.m_41720_() == stack.m_41720_() && held.potion == stack.potion) {
                    // Caps every stack at 64, where Minecraft uses the item's and the slot's
                    // limits.
                    int moved = Math.min(stack.count, 64 - held.count);
                    held.count += moved;
                    stack.count -= moved;
                } else if (pass == 1 && held.isEmpty() && slot.m_5857_(stack)) slot.m_5852_(stack.m_41620_(stack.count));
            }
        }
        return stack.count < before;
    }
}
