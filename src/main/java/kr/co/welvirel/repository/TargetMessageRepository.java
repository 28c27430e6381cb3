/*
 * Process-wide store of the target filters for a marketing message, made lazily once and shared.
 * The target screen adds and removes keys as check bars toggle. The sending screen then reads the
 * four maps, and initialize() empties all of them. The getters return the live maps rather than
 * copies, so any change made through a returned map shows up in the store.
 */
package kr.co.welvirel.repository;

import java.util.HashMap;

/**
 * Target filters of a marketing message (gender, age band, job, "si gu" address), chosen on
 * MessageTargetActivity and sent by CreateMarketingChatActivity. Each filter is a map from the
 * check bar's code (or address label) to the value sent.
 */
public class TargetMessageRepository {
    /**
     * HashMap keys are unique, so adding a key that is already present replaces its value rather
     * than adding a second entry.
     */
    private HashMap<String, String> mGenderMap = new HashMap<>();
    private HashMap<String, String> mAgeMap = new HashMap<>();
    private HashMap<String, String> mJobMap = new HashMap<>();
    private HashMap<String, String> mAddressMap = new HashMap<>();

    private volatile static TargetMessageRepository mInstance;

    public static TargetMessageRepository getInstance() {
        if (mInstance == null) {
            synchronized (TargetMessageRepository.class) {
                if (mInstance == null) {
                    mInstance = new TargetMessageRepository();
                    mInstance.initialize();
                }
            }
        }
        return mInstance;
    }

    /**
     * Clears the existing maps in place, so a map reference taken earlier from a getter is emptied
     * too.
     */
    public void initialize() {
        mGenderMap.clear();
        mAgeMap.clear();
        mJobMap.clear();
        mAddressMap.clear();
    }

    public void addGender(String key, String value) {
        mGenderMap.put(key, value);
    }

    public void removeGender(String key) {
        mGenderMap.remove(key);
    }

    public boolean containGender(String key) {
        return mGenderMap.containsKey(key);
    }

    public HashMap<String, String> getGenderMap() {
        return mGenderMap;
    }

    public void addAge(String key, String value) {
        mAgeMap.put(key, value);
    }

    public void removeAge(String key) {
        mAgeMap.remove(key);
    }

    public boolean containAge(String key) {
        return mAgeMap.containsKey(key);
    }

    public HashMap<String, String> getAgeMap() {
        return mAgeMap;
    }

    public void addJob(String key, String value) {
        mJobMap.put(key, value);
    }

    public void removeJob(String key) {
        mJobMap.remove(key);
    }

    public boolean containJob(String key) {
        return mJobMap.containsKey(key);
    }

    public HashMap<String, String> getJobMap() {
        return mJobMap;
    }

    /**
     * Address entries are only added here. To undo one, remove it from the map that getAddressMap
     * returns, or call initialize().
     */
    public void addAddress(String key, String value) {
        mAddressMap.put(key, value);
    }

    public HashMap<String, String> getAddressMap() {
        return mAddressMap;
    }
}
