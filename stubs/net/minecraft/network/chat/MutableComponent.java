package net.minecraft.network.chat;

/** Stand-in for Minecraft's mutable text. */
public interface MutableComponent extends Component {
}
