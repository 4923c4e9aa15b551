package store

/** The shop's in-app products, each under its Play Console product id. */
enum class Product(val id: String) {
    /**
     * Entries may be renamed; the id strings must match the store's product ids.
     */
    COIN_100("100_coin"),
    COIN_1000("1000_coin"),
    COIN_5000("5000_coin"),
    COIN_20000("20000_coin"),
    BRONZE_PACK("bronze_pack"),
    SILVER_PACK("silver_pack"),
    GOLD_PACK("gold_pack"),
}
