/*
 * Checked exception for the user-management calls that carries a string error code beside the
 * usual message and cause. The code comes either as a free string or from an EUMException
 * constant.
 */
package com.evvinia.um.cu;

public class UMException extends Exception {

    private static final long serialVersionUID = -2974881366786588824L;
    /**
     * Never set by Exception itself; every constructor fills it, and setErrorCode can replace it
     * later.
     */
    private String errorCode;

    public UMException(String errorCode) {
        this.errorCode = errorCode;
    }

    public UMException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public UMException(String errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public UMException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Code becomes the constant name, e.g. E0003, and the message becomes that constant's Chinese
     * text.
     */
    public UMException(EUMException errorCode) {
        super(errorCode.getValue());
        this.errorCode = errorCode.name();
    }

    /**
     * Caller detail follows the enum text after a full-width comma: the message is the fixed text,
     * then '，', then the detail.
     */
    public UMException(EUMException errorCode, String message) {
        super(errorCode.getValue() + "，" + message);
        this.errorCode = errorCode.name();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
