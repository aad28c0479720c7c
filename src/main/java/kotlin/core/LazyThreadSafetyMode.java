package kotlin.core;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
