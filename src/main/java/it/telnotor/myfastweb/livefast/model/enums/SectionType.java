/*
 * Lowercase section kinds, so each name() returns featured, others, highlighted, promos or hero as
 * written.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum SectionType {
    featured,others,highlighted,promos,hero
}
