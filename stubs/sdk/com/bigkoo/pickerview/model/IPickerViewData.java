/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry) — an item that gives its own wheel text. */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
