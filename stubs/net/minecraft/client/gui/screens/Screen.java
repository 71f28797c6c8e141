package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.components.AbstractWidget;

/** Stand-in for Minecraft's screen. */
public abstract class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();

    /**
     * The title is dropped, while Minecraft's Screen keeps it.
     */
    protected Screen(net.minecraft.network.chat.Component title) { }
    public void init() { }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
}
