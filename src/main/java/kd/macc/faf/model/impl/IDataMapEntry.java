/*
 * An immutable key and value pair; task results use the status as key and a message, such as the
 * table number, as value.
 */
package kd.macc.faf.model.impl;

/**
 * 键值对，如工作任务的结果状态与信息
 */
public class IDataMapEntry<K, V> {

    private final K key;

    private final V value;

    public IDataMapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
