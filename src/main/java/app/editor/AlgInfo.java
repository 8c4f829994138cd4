/*
 * Carries a type code with up to two integers. isValid decides validity from the type alone,
 * except for type 5, which is valid only when value1 is 1.
 */
package app.editor;

public class AlgInfo {

    public int type;
    public int value1;
    public int value2;

    public AlgInfo(int type, int value1, int value2) {
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Stores the flag as 1 or 0 in value1, so new AlgInfo(5, true) is valid and new AlgInfo(5,
     * false) is not.
     */
    public AlgInfo(int type, boolean flag) {
        this.type = type;
        value1 = flag ? 1 : 0;
    }

    public AlgInfo(int type, int value1) {
        this.type = type;
        this.value1 = value1;
    }

    public AlgInfo(int type) {
        this.type = type;
    }

    public boolean isValid() {
        // default falls into the false group, so every type other than 0, 2, 3, 4, 5 and 9 is
        // invalid.
        switch (type) {
            default:
            case 1:
            case 6:
            case 7:
            case 8:
                return false;

            case 5:
                return value1 == 1;

            case 0:
            case 2:
            case 3:
            case 4:
            case 9:
                return true;
        }
    }

    public String toString() {
        return (new StringBuffer()).append("Alginfo type ").append(type)
                .append(",").append(value1).append(",").append(value2)
                .toString();
    }
}
