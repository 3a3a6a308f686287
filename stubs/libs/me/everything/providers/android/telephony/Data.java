// Stands in for the everything.me providers' Data: the rows a provider query gave.
package me.everything.providers.android.telephony;

import java.util.List;

public class Data<T> {
    private final List<T> list;

    Data(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
