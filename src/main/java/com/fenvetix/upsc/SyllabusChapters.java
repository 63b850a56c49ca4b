/*
 * Fills caller-supplied lists with the fixed syllabus documents of five sections: prelims, mains,
 * exam information, literature languages and optional subjects. Each add method appends its
 * entries, each built from a display title and a PDF file name with every other constructor
 * argument left null, false or zero. It then walks the whole list from index 0, numbering the
 * entries from "1", stamping them with the section's folder prefix such as "prelims/" and marking
 * them downloaded. The object holds no state, so the methods may be called in any order, and each
 * touches only the list it is given.
 */
package com.fenvetix.upsc;

import com.fenvetix.upsc.models.ChapterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Final with a private constructor, so the shared instance below is the only object and callers
 * reach the methods through it.
 */
public final class SyllabusChapters {
    /**
     * Created once when the class is initialized; it carries no fields, so all callers share one
     * instance with nothing to reset between calls.
     */
    public static final SyllabusChapters instance = new SyllabusChapters();

    /**
     * Private so no other code can create a second instance.
     */
    private SyllabusChapters() {
    }

    /**
     * Appends the single prelims entry. The list must be non-null and mutable; a null list throws
     * NullPointerException on the first add.
     */
    public final void addPrelimsChapters(ArrayList<ChapterModel> list) {
        // Title first, then the PDF file name; the remaining twelve arguments are the same default
        // values passed for every entry in this class.
        list.add(new ChapterModel("Preliminary Examination Syllabus (Paper 1 & Paper 2)", "Prelims.pdf",
                null, false, false, false,
                null, null, false, null, 0, 0, 0, false));
        // The size is read after appending, so the loop covers both the new entries and any
        // already in the list. Example: a list arriving with 2 entries grows to 3, and all three
        // are renumbered "1", "2", "3" and take the "prelims/" prefix.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // This is the same list object, not a copy, so the setters below change the elements
            // held in the caller's list.
            List<ChapterModel> list2 = list;
            // One-based numbering stored as text: index 0 becomes "1", index 5 becomes "6".
            list2.get(i).setChapterno(String.valueOf(i + 1));
            // Section prefix ending in a slash; it overwrites any prefix an earlier call gave to
            // an entry already in the list.
            list2.get(i).setTitlename("prelims/");
            // Every entry is flagged downloaded, including entries that were in the list before
            // this call.
            list2.get(i).setDownloaded(true);
        }
    }

    /**
     * Appends the six mains entries in display order: the introduction first, then the five
     * papers.
     */
    public final void addMainsChapters(ArrayList<ChapterModel> list) {
        // Several titles here end in a space, and that space is kept as part of the stored title.
        list.add(new ChapterModel("Mains Syllabus Introduction ", "introduction.pdf", null,
                false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("General Studies Paper 1(Essay) ", "essay.pdf",
                null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("General Studies Paper 2 ", "paper2.pdf",
                null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("General Studies Paper 3 ", "paper3.pdf",
                null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("General Studies Paper 4 ", "paper4.pdf",
                null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("General Studies Paper 5 ", "paper5.pdf",
                null, false, false, false, null, null, false, null, 0, 0, 0, false));
        // From an empty list this yields numbers "1" to "6". If the list already held the prelims
        // entry, the introduction becomes "2", paper 5 becomes "7", and the prelims entry is
        // retagged "mains/".
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List<ChapterModel> list2 = list;
            list2.get(i).setChapterno(String.valueOf(i + 1));
            list2.get(i).setTitlename("mains/");
            list2.get(i).setDownloaded(true);
        }
    }

    /**
     * Appends four exam-information entries: the plan, the two schemes and the interview test.
     */
    public final void addExamChapters(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Plan of Examination ", "plan_of_exam.pdf", null,
                false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Scheme of Prelims Examination ", "scheme_pre.pdf",
                null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Scheme of Mains Examination ", "scheme_mains.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Interview Test", "interview_test.pdf", null
                , false, false, false, null, null, false, null, 0, 0, 0, false));
        // Same renumbering pass with the "exam_info/" prefix; an empty list ends with numbers "1"
        // to "4".
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List<ChapterModel> list2 = list;
            list2.get(i).setChapterno(String.valueOf(i + 1));
            list2.get(i).setTitlename("exam_info/");
            list2.get(i).setDownloaded(true);
        }
    }

    /**
     * Appends 21 language syllabus entries. Each entry's chapter number depends only on its
     * position in this sequence, so reordering these lines changes the numbers shown.
     */
    public final void addLiteratureChapters(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Assamese Syllabus", "assamese.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Bengali Syllabus", "bengali.pdf", null,
                false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Dogri Syllabus", "dogri.pdf", null,
                false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("English Syllabus", "english.pdf", null,
                false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Gujarati Syllabus", "gujrati.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Hindi Syllabus", "hindi.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Kannada Syllabus", "kannada.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Konkani Syllabus", "konkani.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Maithili Syllabus", "maithili.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Malayalam  Syllabus", "malyalam.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Manipuri Syllabus", "manipuri.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Marathi Syllabus", "marathi.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Nepali Syllabus", "nepali.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Odia Syllabus", "odia.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Punjabi Syllabus", "punjabi.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Sanskrit Syllabus", "sanskrit.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Santali Syllabus", "santhali.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Sindhi (Devanagari) Syllabus", "sindhi.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Tamil Syllabus", "tamil.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Telugu Syllabus", "telugu.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Urdu Syllabus", "urdu.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        // From an empty list, Assamese gets "1" and Urdu gets "21". Inserting a new language line
        // shifts the number of every entry after it.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List<ChapterModel> list2 = list;
            list2.get(i).setChapterno(String.valueOf(i + 1));
            list2.get(i).setTitlename("literature/");
            list2.get(i).setDownloaded(true);
        }
    }

    /**
     * Appends 24 optional-subject entries in the order written here, which fixes their chapter
     * numbers.
     */
    public final void addOptionalChapters(ArrayList<ChapterModel> list) {
        list.add(new ChapterModel("Agriculture Syllabus", "agriculture.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Animal Husbandry Veterinary Science Syllabus", "animal_husbandary.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Anthropology Syllabus", "anthropology.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Botany Syllabus", "botony.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Chemistry Syllabus", "chemistry.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Civil Engineering Syllabus", "civil_eng.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Commerce & Accountancy Syllabus", "commerce_accountancy.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Economics Syllabus", "economics.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Electrical Engineering Syllabus", "elec_eng.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Geography Syllabus", "geography.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Geology Syllabus", "geology.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("History Syllabus", "history.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Law Syllabus", "law.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Mechanical Engineering Syllabus", "machanical_eng.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Mathematics Syllabus", "mathematics.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Medical Science Syllabus", "medical_science.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Philosophy Syllabus", "philosophy.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Physics Syllabus", "physics.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Political Science Syllabus", "pol_science.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Psychology Syllabus", "psychology.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Public Administration Syllabus", "public_admistration.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Sociology Syllabus", "sociology.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Statistics Syllabus", "statistics.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        list.add(new ChapterModel("Zoology Syllabus", "zoology.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, false));
        // Same pass with the "optional/" prefix. From an empty list the numbers run from "1" to
        // "24", with Zoology last.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List<ChapterModel> list2 = list;
            list2.get(i).setChapterno(String.valueOf(i + 1));
            list2.get(i).setTitlename("optional/");
            list2.get(i).setDownloaded(true);
        }
    }
}
