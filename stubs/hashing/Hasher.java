// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer (shrunk hashing.Hasher): a
// message digest kept in a pool for hashing cache keys.
package hashing;

import java.security.MessageDigest;

public final class Hasher {
    public final MessageDigest messageDigest;

    public Hasher(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
