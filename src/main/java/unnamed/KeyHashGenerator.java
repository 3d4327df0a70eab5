/*
 * Builds an int key by passing "value1_value2" to Md5Utils.md5 and taking the String hashCode of
 * its result.
 */
package unnamed;

import android.text.TextUtils;

public class KeyHashGenerator implements KeyGenerator {
    public KeyHashGenerator() {
    }

        @Override
        public int generateKey(String value1, String value2) {
            // A null or empty input returns 0 without hashing, as does an empty md5 result.
            if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
                return 0;
            }
            String value = Md5Utils.md5(String.format("%s_%s", value1, value2));
            return TextUtils.isEmpty(value) ? 0 : value.hashCode();
        }
}
