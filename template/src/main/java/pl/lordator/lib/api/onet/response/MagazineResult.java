package pl.lordator.lib.api.onet.response;

import java.util.List;

import pl.lordator.lib.api.onet.response.magazine.Category;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Result of the magazine method: its categories, each with its first documents.
 */
@Getter
@Setter
@ToString
public class MagazineResult {

    private List<Category> categories;
}
