package app.util2;

import java.io.Serializable;

/**
 * 键值对实体类
 * 用于存储两个相关联的字符串值
 */
public class KeyValuePair implements Serializable {
    /** 键 */
    public String Key;
    /** 值 */
    public String Value;

    /**
     * 构造函数
     * 
     * @param Key 键
     * @param Value 值
     */
    public KeyValuePair(String Key, String Value) {
        // Both fields are public and mutable; null values are allowed and appear as 'null' in
        // toString.
        this.Key = Key;
        this.Value = Value;
    }
    
    @Override
    public String toString() {
        return "KeyValuePair{" +
                "Key='" + Key + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }
}
