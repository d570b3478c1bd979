// Stand-in for Minecraft's NonNullList, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    /**
     * Unlike Minecraft's NonNullList, this accepts null and can grow or shrink.
     */
    public class_2371(int size, E fill) {
        super(Collections.nCopies(size, fill));
    }
}
