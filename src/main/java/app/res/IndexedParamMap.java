/*
 * Holds an insertion-ordered map of entries with a title and a selected position; keys and values
 * are read by position by walking the map, so each lookup is linear in the index.
 */
package app.res;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class IndexedParamMap {

    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";

    public LinkedHashMap entries = new LinkedHashMap();
    public String        title   = "";
    public HashMap       extras  = new HashMap();
    public boolean       enabled;
    public int           selectedIndex;




    public IndexedParamMap(String defaultUrl, String title)
    {
        // The default URL becomes the first entry, so a fresh instance's selectedKey is
        // URL_KEY_DEFAULT.
        this.entries.put(URL_KEY_DEFAULT, defaultUrl);
        this.title      = title;
        selectedIndex   = 0;
    }
    /**
     * The copy shares the entry objects and title, and starts with selectedIndex 0, enabled false
     * and empty extras.
     */
    public IndexedParamMap copy() {

        LinkedHashMap copyMap = new LinkedHashMap();
        copyMap.putAll(this.entries);

        return new IndexedParamMap(copyMap,this.title);
    }

    public Object selectedKey() {
        return keyAt(selectedIndex);
    }
    public Object selectedValue() {
        return valueAt(selectedIndex);
    }
    public String keyAt(int index) {
        int i = 0;
        for(Object key : entries.keySet()) {
            // A negative or too-large index never matches and yields null; with entries
            // URL_KEY_DEFAULT then b, index 1 gives b.
            if ( i++ ==  index) { return key.toString(); }
        }
        return null;
    }
    public Object valueAt(int index) {
        int i = 0;
        for(Object key : entries.keySet()) {
            if ( i++ ==  index) { return entries.get(key); }
        }
        return null;
    }

    public IndexedParamMap(LinkedHashMap entries, String title) {
        this.entries.clear();
        this.entries.putAll(entries);
        this.title = title;
        selectedIndex = 0;
    }
}
