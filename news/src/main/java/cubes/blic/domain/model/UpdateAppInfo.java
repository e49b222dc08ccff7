/*
 * Holds the text and store link for an update prompt, with a required flag. It is Serializable and
 * compares by value, so two instances with the same six fields are equal and hash alike.
 */
package cubes.blic.domain.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Every field is a boolean or a String, so default Java serialization covers the whole object
 * without custom code.
 */
public class UpdateAppInfo implements Serializable {

    public boolean required;
    public String title;
    public String message;
    public String buttonOk;
    public String buttonLater;

    public String storeLink;

    public UpdateAppInfo(boolean required, String title, String message, String buttonOk, String buttonLater, String storeLink) {
        this.required = required;
        this.title = title;
        this.message = message;
        this.buttonOk = buttonOk;
        this.buttonLater = buttonLater;
        this.storeLink = storeLink;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateAppInfo that = (UpdateAppInfo) o;
        // Objects.equals lets null strings compare equal to null rather than throwing; hashCode
        // hashes the same six fields.
        return required == that.required &&
                Objects.equals(title, that.title) &&
                Objects.equals(message, that.message) &&
                Objects.equals(buttonOk, that.buttonOk) &&
                Objects.equals(buttonLater, that.buttonLater) &&
                Objects.equals(storeLink, that.storeLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(required, title, message, buttonOk, buttonLater, storeLink);
    }

    @Override
    public String toString() {
        return "UpdateAppInfo{" +
                "required=" + required +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", buttonOk='" + buttonOk + '\'' +
                ", buttonLater='" + buttonLater + '\'' +
                ", storeLink='" + storeLink + '\'' +
                '}';
    }
}
