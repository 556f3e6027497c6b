package com.melsavo;

/**
 * used for triggering data binding using it's classname
 */
public class DataBindingTriggerClass {}
