/*
 * Holds a signed-in user's profile; every field is set once and never changes. The access checks
 * only test whether optional fields are present: TTS and general access need a gender and a birth
 * year, and comments also need a nickname.
 */
package cubes.blic.domain.user;

public class User {
    public final String id;
    public final String email;
    public final String gender;
    public final String birthYear;
    public final String nickname;
    private final String firstName;
    private final String lastName;

    public User(String email, String id) {
        // Fills every other field with an empty string, so each access check on such a user
        // returns false.
        this("", "", id, email, "", "", "");
    }

    public User(String firstName, String lastName, String id, String email, String gender, String birthYear, String nickName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.id = id;
        this.email = email;
        this.gender = gender;
        this.birthYear = birthYear;
        this.nickname = nickName;
    }

    public String getFullName() {
        // With the empty names from the short constructor this returns a single space; a null part
        // is printed as "null".
        return firstName + " " + lastName;
    }

    public boolean hasGender() {
        return gender != null && !gender.isEmpty();
    }

    public boolean hasBirthYear() {
        return birthYear != null && !birthYear.isEmpty();
    }

    public boolean hasTtsAccess() {
        return hasGender() && hasBirthYear();
    }

    public boolean hasGeneralAccess() {
        return hasGender() && hasBirthYear();
    }

    public boolean hasCommentsAccess() {
        return hasGender() && hasBirthYear() && hasNickName();
    }

    private boolean hasNickName() {
        return nickname != null && !nickname.isEmpty();
    }
}
