// Stand-in of Minecraft (not the real library): FriendlyByteBuf, an in-process buffer: values are read back in the order written.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final List<Object> values = new ArrayList<>();
	private int readIndex;

	private FriendlyByteBuf put(Object v) {
		values.add(v);
		return this;
	}

	private Object next() {
		if (readIndex >= values.size())
			throw new IndexOutOfBoundsException("FriendlyByteBuf: nothing left to read (" + values.size() + " written)");
		return values.get(readIndex++);
	}

	public FriendlyByteBuf writeInt(int v) {
		return put(v);
	}

	public int readInt() {
		return (Integer) next();
	}

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return put(new int[]{pos.m_123341_(), pos.m_123342_(), pos.m_123343_()});
	}

	/** readBlockPos */
	public BlockPos m_130135_() {
		int[] p = (int[]) next();
		return new BlockPos(p[0], p[1], p[2]);
	}

	/** writeNbt: the tag as it is now (a copy). */
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		return put(tag == null ? null : tag.standinCopy());
	}

	/** readNbt */
	@Nullable
	public CompoundTag m_130260_() {
		return (CompoundTag) next();
	}
}
