/*
 * Contract for list entries that keep an expanded flag and expose their child items.
 */
package com.sylavio.rvplugins;

import java.util.List;

public interface ExpandableListItem {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<?> getChildItemList();

}
