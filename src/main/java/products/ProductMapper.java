package products;

/**
 * What each shop product id stands for: the level of a pack and the coins of a coin bundle.
 */
public final class ProductMapper {
    private ProductMapper() {
    }

    /** 1 for the bronze pack, 2 for silver, 3 for gold, 0 for any other product. */
    public static int getPackLevel(String productId) {
        // A null product id makes this switch throw NullPointerException. Ids must match exactly,
        // including case.
        switch (productId) {
            case "bronze_pack":
                return 1;
            case "silver_pack":
                return 2;
            case "gold_pack":
                return 3;
            default:
                return 0;
        }
    }

    /** The coins a coin bundle gives ("1000_coin" gives 1000), 0 for any other product. */
    public static int getCoinAmount(String productId) {
        // A null product id throws NullPointerException, and any id not listed gives 0 coins.
        switch (productId) {
            case "100_coin":
                return 100;
            case "1000_coin":
                return 1000;
            case "5000_coin":
                return 5000;
            case "20000_coin":
                return 20000;
            default:
                return 0;
        }
    }
}
