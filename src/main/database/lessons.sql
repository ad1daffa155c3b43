-- Lessons tab: the lesson catalogue and, per lesson tag, its dialogue lines (start/end times in
-- the asset <tag>.mp3, "mm:ss.xxx"), words (times in <tag>words.mp3) and grammar points.
INSERT INTO LessonsCatalogueModel (id, chapter, lesson_image_url, lesson_title, lesson_grammar_title, lesson_dialog_audio_url, lesson_words_audio_url, lesson_dialog_tag, lesson_exercise_tag, lesson_words_tag, lesson_grammar_tag) VALUES
(1, 'Chapter 1', 'lesson1', 'Lesson 1: Hello', '-에 가요, -씨', 'lesson01', 'lesson01words', 'lesson01', 'lesson01', 'lesson01', 'lesson01'),
(2, 'Chapter 1', 'lesson2', 'Lesson 2: At the café', '-주세요, 한 잔', 'lesson02', 'lesson02words', 'lesson02', 'lesson02', 'lesson02', 'lesson02');

INSERT INTO LessonDialogueModel (id, dialog_original_text, dialog_translate_text, dialog_transliterate_text, dialog_start_time, dialog_end_time, role_flag, dialog_order, lesson_dialog_tag, dialog_original_word, dialog_original_sbj) VALUES
(1, '안녕하세요, 민수 씨.', 'Hello, Minsu.', 'annyeonghaseyo, minsu ssi.', '00:00.000', '00:02.000', 'a', '1', 'lesson01', '안녕하세요', NULL),
(2, '안녕하세요, 지나 씨. 반가워요.', 'Hello, Jina. Nice to meet you.', 'annyeonghaseyo, jina ssi. bangawoyo.', '00:02.000', '00:05.000', 'b', '2', 'lesson01', '반가워요', NULL),
(3, '어디에 가요?', 'Where are you going?', 'eodie gayo?', '00:05.000', '00:07.000', 'a', '3', 'lesson01', '어디', NULL),
(4, '학교에 가요.', 'I am going to school.', 'hakgyoe gayo.', '00:07.000', '00:09.000', 'b', '4', 'lesson01', '학교', NULL),
(5, '뭐 드릴까요?', 'What can I get you?', 'mwo deurilkkayo?', '00:00.000', '00:02.000', 'a', '1', 'lesson02', '드릴까요', NULL),
(6, '커피 한 잔 주세요.', 'A cup of coffee, please.', 'keopi han jan juseyo.', '00:02.000', '00:05.000', 'b', '2', 'lesson02', '커피', NULL),
(7, '여기 있어요.', 'Here you are.', 'yeogi isseoyo.', '00:05.000', '00:07.000', 'a', '3', 'lesson02', '여기', NULL),
(8, '감사합니다.', 'Thank you.', 'gamsahamnida.', '00:07.000', '00:09.000', 'b', '4', 'lesson02', '감사합니다', NULL);

INSERT INTO LessonWordsModel (id, lesson_words_tag, word_original_text, word_translate_text, word_transliterate_text, word_order, word_start_time, word_end_time) VALUES
(1, 'lesson01', '안녕하세요', 'hello', 'annyeonghaseyo', '1', '00:00.000', '00:01.500'),
(2, 'lesson01', '반가워요', 'nice to meet you', 'bangawoyo', '2', '00:01.500', '00:03.000'),
(3, 'lesson01', '학교', 'school', 'hakgyo', '3', '00:03.000', '00:04.500'),
(4, 'lesson01', '가다', 'to go', 'gada', '4', '00:04.500', '00:06.000'),
(5, 'lesson02', '커피', 'coffee', 'keopi', '1', '00:00.000', '00:01.500'),
(6, 'lesson02', '잔', 'cup', 'jan', '2', '00:01.500', '00:03.000'),
(7, 'lesson02', '주다', 'to give', 'juda', '3', '00:03.000', '00:04.500'),
(8, 'lesson02', '여기', 'here', 'yeogi', '4', '00:04.500', '00:06.000');

INSERT INTO LessonGrammarModel (id, grammar_title, grammar_desc, grammar_ex_original_text1, grammar_ex_translate_text1, grammar_ex_transliterate_text1, grammar_example_audio_url1, grammar_ex_original_text2, grammar_ex_translate_text2, grammar_ex_transliterate_text2, grammar_example_audio_url2, grammar_order, lesson_grammar_tag) VALUES
(1, '-에 가요', 'Place + 에 가요: where you are going.', '학교에 가요.', 'I am going to school.', 'hakgyoe gayo.', NULL, '집에 가요.', 'I am going home.', 'jibe gayo.', NULL, '1', 'lesson01'),
(2, '-씨', 'Name + 씨: a polite way to address someone.', '민수 씨', 'Mr. Minsu', 'minsu ssi', NULL, '지나 씨', 'Ms. Jina', 'jina ssi', NULL, '2', 'lesson01'),
(3, '-주세요', 'Noun + 주세요: please give me ...', '커피 주세요.', 'Coffee, please.', 'keopi juseyo.', NULL, '물 주세요.', 'Water, please.', 'mul juseyo.', NULL, '1', 'lesson02'),
(4, '한 잔', 'Number + counter: 한 잔 is one cup.', '커피 한 잔', 'one cup of coffee', 'keopi han jan', NULL, '물 두 잔', 'two cups of water', 'mul du jan', NULL, '2', 'lesson02');

-- Video lessons: the phrases of each topic (UnitName = video_lesson_tags[i]); the video and its cover are
-- downloaded as <DetailVideo>.mp4 and <DetailImage>.png.
INSERT INTO VideoPhrasesModel (id, DetailVoice, DetailVideo, DetailImage, DetailKoreanText, DetailTranslateText, DetailTranscriptionText, UnitName, DetailImageUrl, DetailVideoUrl) VALUES
(1, NULL, 'video_relationship_1', 'video_relationship_1_cover', '가족', 'family', 'gajok', 'video_Relationship', NULL, NULL),
(2, NULL, 'video_relationship_2', 'video_relationship_2_cover', '친구', 'friend', 'chingu', 'video_Relationship', NULL, NULL),
(3, NULL, 'video_love_1', 'video_love_1_cover', '사랑해요', 'I love you', 'saranghaeyo', 'video_Love', NULL, NULL),
(4, NULL, 'video_imperative_1', 'video_imperative_1_cover', '빨리 와요', 'Come quickly', 'ppalli wayo', 'video_Imperative', NULL, NULL),
(5, NULL, 'video_swear_1', 'video_swear_1_cover', '바보', 'Fool', 'babo', 'video_Swear', NULL, NULL),
(6, NULL, 'video_honorific_1', 'video_honorific_1_cover', '안녕하십니까', 'Hello (formal)', 'annyeonghasimnikka', 'video_Honorific', NULL, NULL),
(7, NULL, 'video_daily_1', 'video_daily_1_cover', '잘 자요', 'Good night', 'jal jayo', 'video_Daily', NULL, NULL),
(8, NULL, 'video_numbers_1', 'video_numbers_1_cover', '하나, 둘, 셋', 'One, two, three', 'hana, dul, set', 'video_Numbers', NULL, NULL),
(9, NULL, 'video_question_1', 'video_question_1_cover', '뭐예요?', 'What is it?', 'mwoyeyo?', 'video_Question', NULL, NULL),
(10, NULL, 'video_feelings_1', 'video_feelings_1_cover', '행복해요', 'I am happy', 'haengbokhaeyo', 'video_Feelings', NULL, NULL),
(11, NULL, 'video_yes_1', 'video_yes_1_cover', '네, 맞아요', 'Yes, that is right', 'ne, majayo', 'video_Yes', NULL, NULL);
