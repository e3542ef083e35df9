/*
 * Row holder pairing two entries for MgbkModelsAdapter.
 */
package com.lanritro.ahuza.icu.entity;

/**
 * Two entries shown in one row; model2 is null for the last row of an odd count.
 */
public class MgbkModels {
    public MgbkModel model1;
    public MgbkModel model2;
}
