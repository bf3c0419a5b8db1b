package talvavik.savemoney.coupons.vouchers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Built from the package name plus ".permission.C2D_MESSAGE".
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "talvavik.savemoney.coupons.vouchers.permission.C2D_MESSAGE";
    }
}
