package com.zalnevex.bean.hardBean;

import java.util.LinkedHashMap;

/**
 * Plain holder; every field stays null until set, and nothing ties the single frequency strings to
 * the maps.
 */
public class Cpu {
    private String model;
    private String maxFrequency;
    private String minFrequency;
    private String architecture;
    private LinkedHashMap<String, String> maxFrequencyMap;

    /**
     * Returns the stored map itself, not a copy, so caller edits show here; entries keep insertion
     * order.
     */
    public LinkedHashMap<String, String> getMaxFrequencyMap() {
        return maxFrequencyMap;
    }

    public void setMaxFrequencyMap(LinkedHashMap<String, String> maxFrequencyMap) {
        this.maxFrequencyMap = maxFrequencyMap;
    }

    public LinkedHashMap<String, String> getMinFrequencyMap() {
        return minFrequencyMap;
    }

    public void setMinFrequencyMap(LinkedHashMap<String, String> minFrequencyMap) {
        this.minFrequencyMap = minFrequencyMap;
    }

    /**
     * Shared by reference like maxFrequencyMap.
     */
    private LinkedHashMap<String, String> minFrequencyMap;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMaxFrequency() {
        return maxFrequency;
    }

    public void setMaxFrequency(String maxFrequency) {
        this.maxFrequency = maxFrequency;
    }

    public String getMinFrequency() {
        return minFrequency;
    }

    public void setMinFrequency(String minFrequency) {
        this.minFrequency = minFrequency;
    }

    public String getArchitecture() {
        return architecture;
    }

    public void setArchitecture(String architecture) {
        this.architecture = architecture;
    }
}
