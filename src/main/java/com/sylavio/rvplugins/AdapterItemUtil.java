/*
 * Gives each distinct type object a stable int, counting up from 0 in the order objects are first
 * seen.
 */
package com.sylavio.rvplugins;

import android.util.SparseArray;

public class AdapterItemUtil {
    private SparseArray<Object> typeSArr = new SparseArray<>();

    public int getIntType(Object obj) {
        // SparseArray matches values by identity, and keys equal their indices. So A gives 0, B
        // gives 1, and A again gives 0.
        int index = typeSArr.indexOfValue(obj);
        if (index == -1) {
            index = typeSArr.size();
            typeSArr.put(index, obj);
        }
        return index;
    }
}
