package com.mitavan.smartagentpassivesdk;

/**
 * Created once by each CoverageWorker and not used further; the band names themselves come from
 * CoverageWorker's own band look-ups.
 */
public final class CellBandNamesAlt {}
